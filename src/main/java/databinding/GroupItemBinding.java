/*
 * Holds the ConstraintLayout root of layout c5 with its sender, content and time text views. The
 * constructor stores each reference as passed, and getRoot returns the root.
 */
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout c5.
 */
public final class GroupItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView content;
    public final TextView sender;
    public final TextView time;

    public GroupItemBinding(ConstraintLayout root, TextView content, TextView sender, TextView time) {
        this.root = root;
        this.content = content;
        this.sender = sender;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
