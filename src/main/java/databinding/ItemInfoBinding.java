package databinding;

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
 * Binding of layout item_info.
 */
public final class ItemInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView date;
    public final TextView name;
    public final ImageView selector;
    public final TextView size;

    public ItemInfoBinding(ConstraintLayout rootView, TextView date, TextView name, ImageView selector, TextView size) {
        this.rootView = rootView;
        this.date = date;
        this.name = name;
        this.selector = selector;
        this.size = size;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_info, parent, false));
    }

    public static ItemInfoBinding bind(View rootView) {
        int id;
        id = R.id.date;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            throw missing(rootView, id);
        }
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw missing(rootView, id);
        }
        id = R.id.selector;
        ImageView selector = ViewBindings.findChildViewById(rootView, id);
        if (selector == null) {
            throw missing(rootView, id);
        }
        id = R.id.size;
        TextView size = ViewBindings.findChildViewById(rootView, id);
        if (size == null) {
            throw missing(rootView, id);
        }
        return new ItemInfoBinding((ConstraintLayout) rootView, date, name, selector, size);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
