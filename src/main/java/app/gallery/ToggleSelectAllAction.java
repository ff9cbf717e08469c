package app.gallery;

import androidx.lifecycle.LifecycleOwnerKt;
import app.recovery.model.RecycleListItem;
import app.list.RecycleListController;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleSelectAllAction extends Lambda implements Function0 {

    public final HiddenListActivity activity;


    public ToggleSelectAllAction(HiddenListActivity hiddenListActivity) {
        super(0);
        this.activity = hiddenListActivity;
    }

    @Override
    public final Object invoke() {
        boolean allSelected = true;
        HiddenListActivity hiddenListActivity = activity;
        // Everything counts as selected only when selectedCount equals fileCount. Otherwise
        // the tap selects all.
        if (((Number) hiddenListActivity.selectedCount.getValue()).intValue() != hiddenListActivity.fileCount) {
            allSelected = false;
        }
        RecycleListController adapter = hiddenListActivity.adapter;
        List items = CollectionsKt.toMutableList((Iterable) adapter.items);
        // Select everything, or clear the selection when all items are already selected.
        for (RecycleListItem item : (List<RecycleListItem>) items) {
            // Only file rows carry a file. Header and other rows are left unchanged.
            if (item instanceof RecycleListItem.SelectableFileItem) {
                ((RecycleListItem.SelectableFileItem) item).file.selected = !allSelected;
            }
        }
        adapter.setItems(items);
        // SelectAllSuspend receives the state from before the toggle.
        boolean all = allSelected;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(hiddenListActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SelectAllSuspend(hiddenListActivity, all).invoke(continuation));
        return Unit.INSTANCE;
    }
}
