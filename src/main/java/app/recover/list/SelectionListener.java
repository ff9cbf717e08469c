/*
 * Toggles the checked flag of a tapped media row and keeps the activity's selection count in step
 * with it.
 */
package app.recover.list;

import app.list.RecycleListController;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

import media.file.MediaFile;
import media.model.MediaEntry;

public final class SelectionListener implements RecycleListController.OnItemClickListener {
    public final RecoverableContentListActivity activity;

    @Override
    public final void onItemClick(final int position) {
        RecoverableContentListActivity activity = this.activity;
        Object objectAt = activity.listController.getItem(position);
        if (!(objectAt instanceof MediaEntry.MediaItem)) {
            objectAt = null;
        }
        MediaEntry.MediaItem mediaItem = (MediaEntry.MediaItem) objectAt;
        // Rows that are not media items, such as title headers, are ignored and nothing changes.
        if (mediaItem == null) {
            return;
        }

        MediaFile mediaFile = mediaItem.mediaFile;
        boolean wasChecked = mediaFile.checked;

        mediaFile.checked = !wasChecked;
        // Example: unchecking a checked file lowers the count by one, and checking an unchecked
        // file raises it by one.
        activity.selectedCount += wasChecked ? -1 : 1;
        // The payload argument lets the adapter receive a partial change for this row instead of a
        // full rebind.
        activity.listController.notifyItemChanged(position, "u_e_01");

        activity.refreshUi();
    }

    public SelectionListener(RecoverableContentListActivity recoverableContentListActivity) {
        this.activity = recoverableContentListActivity;
    }
}
