package app.gallery;

import androidx.lifecycle.LifecycleOwnerKt;
import app.recovery.model.RecycleListItem;
import app.list.RecycleListController;

import com.example.file_recovery.ui.vault.list.HiddenListActivity;
import com.google.android.gms.internal.measurement.y2_2;

import java.util.List;

import collection.CollectionHelpers;
import function.BackAction;
import lambda.LambdaBase;
import result.UnitValue;

public final class ToggleSelectAllAction extends LambdaBase implements BackAction {

    public final HiddenListActivity activity;


    public ToggleSelectAllAction(HiddenListActivity hiddenListActivity) {
        super(0);
        this.activity = hiddenListActivity;
    }

    @Override
    public final Object invoke() {
        boolean allSelected = true;
        HiddenListActivity hiddenListActivity = activity;
        // Everything counts as selected only when sortState equals selectedSortIndex. Otherwise
        // the tap selects all.
        if (((Number) hiddenListActivity.sortState.getValue()).intValue() != hiddenListActivity.selectedSortIndex) {
            allSelected = false;
        }
        RecycleListController adapter = hiddenListActivity.adapter;
        List items = CollectionHelpers.toMutableList((Iterable) adapter.items);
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
        y2_2.e(LifecycleOwnerKt.getLifecycleScope(hiddenListActivity), null, 0, (scope, continuation) -> new SelectAllSuspend(hiddenListActivity, all).invoke(continuation), 3);
        return UnitValue.INSTANCE;
    }
}
