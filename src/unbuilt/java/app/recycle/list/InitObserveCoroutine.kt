package app.recycle.list

import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import com.google.android.gms.internal.measurement.y2_2
import dd.e_2
import kg.b0_2
import net.fileminer.android.R
import app.sort.SortViewModel

internal class InitObserveCoroutine(private val activity: RecycleListActivity) {
    /**
     * The three collectors are started separately on the same scope.
     */
    suspend fun invoke(scope: b0_2) {
        y2_2.e(scope, null, 0, { SelectionCollector(activity).invoke() }, 3)
        y2_2.e(scope, null, 0, { ListStateCollector(activity).invoke() }, 3)
        y2_2.e(scope, null, 0, { ProgressCollector(activity).invoke() }, 3)
    }

    private class ListStateCollector(private val activity: RecycleListActivity) {
        suspend fun invoke() {
            e_2.k(activity.sortViewModel.value.viewModelScope) { listState ->
                ListStateItemHandler(activity).invoke(listState)
            }
        }

        private class ListStateItemHandler(private val activity: RecycleListActivity) {
            suspend fun invoke(listState: SortViewModel.SortOptions) {
                // Each new set of sort options regroups and reorders the list straight away.
                RecycleListActivity.applySort(activity, listState.groupBy, listState.orderDirection)
            }
        }
    }

    private class SelectionCollector(private val activity: RecycleListActivity) {
        suspend fun invoke() {
            e_2.k(activity.selectedCount) { count ->
                SelectionCountUpdater(activity).invoke(count)
            }
        }

        private class SelectionCountUpdater(private val activity: RecycleListActivity) {
            fun invoke(count: Int) {
                // Recover and count buttons are enabled only while at least one item is selected;
                // a count of zero disables both.
                activity.binding.recoverButton.isEnabled = count > 0
                activity.binding.countButton.isEnabled = count > 0
                // The label string is followed by the count in parentheses, e.g. 3 selected gives
                // "<label>(3)".
                activity.binding.countButton.text = activity.getString(R.string.d8) + "($count)"
            }
        }
    }

    private class ProgressCollector(private val activity: RecycleListActivity) {
        suspend fun invoke() {
            e_2.k(activity.viewModel().progress) { progressState ->
                ProgressItemHandler(activity).invoke(progressState)
            }
        }

        private class ProgressItemHandler(private val activity: RecycleListActivity) {
            suspend fun invoke(progressState: RecycleListState) {
                // A progress update reapplies the current grouping and order from the sort view
                // model.
                val listState = activity.sortViewModel.value.viewModelScope.value
                RecycleListActivity.applySort(activity, listState.groupBy, listState.orderDirection)
            }
        }
    }
}
