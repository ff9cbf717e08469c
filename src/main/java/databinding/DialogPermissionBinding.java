/*
 * Holds the ConstraintLayout root of layout b6 with its allow MaterialButton and close ImageView.
 * The constructor keeps the references as passed, without checks, and getRoot returns the root.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout b6 (the storage permission dialog), built by DialogBindingFactory.
 */
public final class DialogPermissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton allow;
    public final ImageView close;

    public DialogPermissionBinding(ConstraintLayout rootView, MaterialButton allow, ImageView close) {
        this.rootView = rootView;
        this.allow = allow;
        this.close = close;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
