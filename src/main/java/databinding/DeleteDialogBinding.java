/*
 * Holds the ConstraintLayout root of layout b4 and its cancel and delete MaterialButtons as final
 * fields. The constructor stores them without any null check, and getRoot returns the root.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout b4.
 */
public final class DeleteDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton cancel;
    public final MaterialButton delete;

    public DeleteDialogBinding(ConstraintLayout root, MaterialButton cancel, MaterialButton delete) {
        this.root = root;
        this.cancel = cancel;
        this.delete = delete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
