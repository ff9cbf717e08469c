/*
 * Sets grid span sizes for the recycle list from the adapter item at each position.
 */
package app.recycle.list;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.file_recovery.ui.recycle.list.RecycleListActivity;
import app.recovery.model.RecycleListItem;

public final class RecycleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecycleListActivity activity;

    public RecycleSpanSizeLookup(RecycleListActivity recycleListActivity) {
        this.activity = recycleListActivity;
    }

    /**
     * Date and sub headers take one span; every other item, null included, takes three and fills a
     * row on its own.
     */
    @Override
    public final int getSpanSize(int position) {
        Object item = this.activity.adapter.getItem(position);
        return (!(item instanceof RecycleListItem.DateHeaderItem) && !(item instanceof RecycleListItem.SubHeaderItem)) ? 3 : 1;
    }
}
