/*
 * Binds a tile layout with an image view and an index text under a ConstraintLayout root. inflate
 * builds R.layout.item_video and passes it to bind. bind finds image then index and throws
 * NullPointerException with the first missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout item_video (a video's preview tile in the category overview, with its number).
 */
public final class ItemVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView index;

    public ItemVideoBinding(ConstraintLayout root, ImageView image, TextView index) {
        this.root = root;
        this.image = image;
        this.index = index;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false: the parent only gives layout parameters, and whoever
        // holds the returned binding adds its root.
        return bind(inflater.inflate(R.layout.item_video, parent, false));
    }

    public static ItemVideoBinding bind(View rootView) {
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.index;
            TextView index = ViewBindings.findChildViewById(rootView, id);
            if (index != null) {
                // A root that is not a ConstraintLayout fails this cast with ClassCastException.
                return new ItemVideoBinding((ConstraintLayout) rootView, image, index);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
