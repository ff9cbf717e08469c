/*
 * Holds the root of layout item_sticky_header and its title text. The inflate method builds the
 * layout under a parent without attaching it, and bind checks that the title exists before
 * wrapping both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fileminer.android.R;

/**
 * Binding of layout item_sticky_header (a group's header row, and the list's sticky header).
 */
public final class ItemStickyHeaderBinding implements ViewBinding {
    public final ConstraintLayout header;
    public final TextView title;

    public ItemStickyHeaderBinding(ConstraintLayout header, TextView title) {
        this.header = header;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return header;
    }

    public static ItemStickyHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_sticky_header, parent, false));
    }

    /**
     * Only title is looked up; if it is absent, a NullPointerException names its resource id.
     */
    public static ItemStickyHeaderBinding bind(View rootView) {
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root field is named header, and getRoot returns it after the cast to
        // ConstraintLayout here; any other root type throws ClassCastException.
        return new ItemStickyHeaderBinding((ConstraintLayout) rootView, title);
    }
}
