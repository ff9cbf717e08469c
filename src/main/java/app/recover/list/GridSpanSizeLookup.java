/*
 * Tells a GridLayoutManager how many columns each row uses by looking up the item at that position
 * in the activity's list controller.
 */
package app.recover.list;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

import media.model.MediaEntry;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecoverableContentListActivity activity;

    // Picture and video items take one column, everything else spans the whole row.
    @Override
    public final int getSpanSize(int position) {
        // The activity's list controller must hold the same items the adapter shows, or spans are
        // worked out for the wrong rows.
        Object item = this.activity.listController.getItem(position);
        return ((item instanceof MediaEntry.PictureItem) || (item instanceof MediaEntry.VideoItem))
                ? 1 : 3;
    }

    public GridSpanSizeLookup(RecoverableContentListActivity recoverableContentListActivity) {
        super();
        this.activity = recoverableContentListActivity;
    }
}
