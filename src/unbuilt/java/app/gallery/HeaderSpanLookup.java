package app.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.item.HiddenListItem;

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
        // The value 3 assumes a three-column grid. A span larger than the manager's span count is
        // rejected.
        return !((item instanceof HiddenListItem.GridItem) || (item instanceof HiddenListItem.GridMediaItem)) ? 3 : 1;
    }
}
