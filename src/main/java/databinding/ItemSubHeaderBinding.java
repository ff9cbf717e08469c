package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout item_sub_header.
 */
public final class ItemSubHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final ImageView selector;

    public ItemSubHeaderBinding(ConstraintLayout rootView, ImageView image, ImageView selector) {
        this.rootView = rootView;
        this.image = image;
        this.selector = selector;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSubHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_sub_header, parent, false));
    }

    public static ItemSubHeaderBinding bind(View rootView) {
        int id;
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw missing(rootView, id);
        }
        id = R.id.selector;
        ImageView selector = ViewBindings.findChildViewById(rootView, id);
        if (selector == null) {
            throw missing(rootView, id);
        }
        return new ItemSubHeaderBinding((ConstraintLayout) rootView, image, selector);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
