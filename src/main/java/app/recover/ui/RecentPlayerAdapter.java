/*
 * Inflates a row layout for a recycler list and wraps it in a RecentPlayerViewHolder, but only
 * after each of five required child views has been found. The lookups run in a fixed order, and
 * the id of the first child that is absent becomes the message of the thrown NullPointerException.
 * getItemType reports a single row type for every item.
 */
package app.recover.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.RecentPlayerItemBinding;

import app.list.RecycleListController;

import net.fileminer.android.R;

public final class RecentPlayerAdapter extends RecycleListController {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; passing true would
        // attach it at once and return the parent instead of the row.
        View view = layoutInflater.inflate(R.layout.c7, parent, false);
        // Id of the required child that is looked up next, reported when missing.
        int missingId = com.blankj.utilcode.R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.icon);
        if (icon != null) {
            missingId = R.id.m3;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.m3);
            if (title != null) {
                missingId = R.id.nz;
                ImageView play = (ImageView) ViewBindings.findChildViewById(view, R.id.nz);
                if (play != null) {
                    missingId = R.id.of;
                    TextView recover = (TextView) ViewBindings.findChildViewById(view, R.id.of);
                    if (recover != null) {
                        missingId = com.blankj.utilcode.R.id.time;
                        TextView time = (TextView) ViewBindings.findChildViewById(view, com.blankj.utilcode.R.id.time);
                        if (time != null) {
                            // Reached only when all five lookups succeeded; the root is cast to
                            // ConstraintLayout, so a layout with another root type fails here with
                            // ClassCastException.
                            RecentPlayerItemBinding binding = new RecentPlayerItemBinding(
                                    (ConstraintLayout) view, icon, title, play, recover, time);
                            return new RecentPlayerViewHolder(binding);
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id set before the failed lookup into its
        // package:type/name form for the message; an id that cannot be resolved throws
        // Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** One kind of row. */
    @Override
    public final int getItemType(Object item) {
        // Because every item, null included, maps to type 0, createViewHolder never branches on
        // viewType.
        return 0;
    }
}
