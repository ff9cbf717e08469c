/*
 * Keeps one row's icon, title and time views with its root so the row can be filled without
 * further lookups.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout cd (a row of the recent files), built by RecordingListAdapter.
 */
public final class RecordingItemBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView time;
    public final ConstraintLayout rootView;

    /**
     * The root is the last argument. title and time are both TextView, so swapped arguments
     * compile but fill the wrong field.
     */
    public RecordingItemBinding(ImageView icon, TextView title, TextView time, ConstraintLayout rootView) {
        this.icon = icon;
        this.title = title;
        this.time = time;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
