/*
 * Holds one row's root, content text and time text as typed fields. The caller builds it straight
 * from views it already has, since there is no inflate or bind step.
 */
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout c6.
 */
public final class PrivateItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView content;
    public final TextView time;

    public PrivateItemBinding(ConstraintLayout root, TextView content, TextView time) {
        this.root = root;
        this.content = content;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
