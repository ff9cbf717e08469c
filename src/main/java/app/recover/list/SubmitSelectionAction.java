/*
 * Gathers the checked files from the content list and opens the recovering dialog for them. It
 * clears the loading state, logs an analytics event, filters the list controller's entries down to
 * checked media items in list order, stores their files on the view model, then shows the dialog
 * once under its class-name tag. The view model's items are replaced before the dialog is shown.
 */
package app.recover.list;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.recovering.ItemListViewModel;
import app.recovering.RecoveringDialog;
import app.startup.Analytics;

import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import media.file.MediaFile;
import media.model.MediaEntry;

public final class SubmitSelectionAction extends Lambda<Object> implements Function0<Object> {
    public final RecoverableContentListActivity activity;

    @Override
    public final Object invoke() {
        RecoverableContentListActivity recoverableContentListActivity = this.activity;
        recoverableContentListActivity.setLoading(false);
        Bundle bundle = new Bundle();
        bundle.putString("param1", "1");
        Analytics.getInstance().logEvent("f_recover_list_screen_recover", bundle);
        ItemListViewModel viewModel = (ItemListViewModel) recoverableContentListActivity.viewState.getValue();
        Iterable items = (Iterable) recoverableContentListActivity.listController.items;
        ArrayList mediaItems = new ArrayList();
        // Example: entries header, A checked, B unchecked, C checked give mediaItems A, B, C and
        // then checkedItems A, C.
        for (Object item : items) {
            if (item instanceof MediaEntry.MediaItem) {
                mediaItems.add(item);
            }
        }
        ArrayList<MediaEntry.MediaItem> checkedItems = new ArrayList<>();
        for (Object item : mediaItems) {
            if (((MediaEntry.MediaItem) item).mediaFile.checked) {
                checkedItems.add((MediaEntry.MediaItem) item);
            }
        }
        // Since checkedItems is a collection, the initial capacity is its size; the 10 is used
        // only for iterables that are not collections.
        ArrayList<MediaFile> selectedFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
        for (MediaEntry.MediaItem item : checkedItems) {
            selectedFiles.add(item.mediaFile);
        }
        // Replaces the previous selection; with nothing checked the view model gets an empty list
        // and the dialog still opens.
        viewModel.items = selectedFiles;
        FragmentManager fragmentManager = recoverableContentListActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Fragment tag = fragmentManager.findFragmentByTag(RecoveringDialog.class.getName());
        if (!(tag instanceof DialogFragment)) {
            tag = null;
        }
        DialogFragment dialogFragment = (DialogFragment) tag;
        if (dialogFragment == null) {
            dialogFragment = new RecoveringDialog();
        }
        // A dialog already added under this tag is left as it is instead of being shown again.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(fragmentManager, RecoveringDialog.class.getName());
        }
        return Unit.INSTANCE;
    }

    public SubmitSelectionAction(RecoverableContentListActivity recoverableContentListActivity) {
        super(0);
        this.activity = recoverableContentListActivity;
    }
}
