/*
 * Tells the grid how many spans each adapter position takes by checking the item type of that
 * position in the activity's adapter.
 */
package app.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import app.recovery.model.RecycleListItem;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

public final class HeaderSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final HiddenListActivity activity;

    public HeaderSpanLookup(HiddenListActivity hiddenListActivity) {
        this.activity = hiddenListActivity;
    }

    // Grid items take one column, every other row spans the full width.
    @Override
    public final int getSpanSize(int position) {
        Object item = this.activity.adapter.getItem(position);
        // DateHeaderItem and SubHeaderItem rows return 1. Every other item returns 3, including a
        // null result from getItem.
        return !((item instanceof RecycleListItem.DateHeaderItem) || (item instanceof RecycleListItem.SubHeaderItem)) ? 3 : 1;
    }
}
