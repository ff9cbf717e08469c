/*
 * Carries the six views of one recent-file row so the row can be filled without repeated lookups.
 * All views come in through the constructor, and getRoot returns the row's ConstraintLayout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout c7, one recent file: type icon, name, play badge, recover button and date.
 */
public final class RecentPlayerItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView title;
    public final ImageView play;
    public final TextView recover;
    public final TextView time;

    /**
     * Argument order matches field order. title, recover and time are all TextView, so swapping
     * two of them compiles but fills the wrong view.
     */
    public RecentPlayerItemBinding(ConstraintLayout root, ImageView icon, TextView title, ImageView play, TextView recover, TextView time) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.play = play;
        this.recover = recover;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
