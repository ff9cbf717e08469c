/*
 * Binds a row layout holding a count text and a title text under a ConstraintLayout root. inflate
 * builds the row from R.layout.item_folder without attaching it, then hands it to bind. bind finds
 * count then title and, if one is missing, throws with that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout item_folder (a folder of the category overview: its name and file count).
 */
public final class ItemAudioBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView count;
    public final TextView title;

    public ItemAudioBinding(ConstraintLayout root, TextView count, TextView title) {
        this.root = root;
        this.count = count;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller attaches the row; parent only supplies layout
        // parameters.
        return bind(inflater.inflate(R.layout.item_folder, parent, false));
    }

    public static ItemAudioBinding bind(View rootView) {
        int id = R.id.count;
        TextView count = ViewBindings.findChildViewById(rootView, id);
        if (count != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new ItemAudioBinding((ConstraintLayout) rootView, count, title);
            }
        }
        // id still holds the ID whose lookup failed, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
