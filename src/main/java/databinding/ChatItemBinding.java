/*
 * Holds the six views of layout bw, with the ConstraintLayout root returned by getRoot. It has no
 * inflate or bind method of its own, so whoever constructs it must pass views already found in
 * that layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout bw.
 */
public final class ChatItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageFilterView avatar;
    public final TextView content;
    public final ImageView select;
    public final TextView time;
    public final TextView title;

    public ChatItemBinding(ConstraintLayout root, ImageFilterView avatar, TextView content, ImageView select, TextView time, TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.content = content;
        this.select = select;
        this.time = time;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
