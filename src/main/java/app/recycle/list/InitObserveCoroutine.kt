/*
 * Launches three concurrent collectors on the given scope to keep the recycle list activity in
 * sync. The selection count drives the recover and count buttons. Changes to the sort options or
 * to the recycle state both reload the sorted file list. invoke returns right after launching
 * them, and each collector runs until the scope is cancelled.
 */
package app.recycle.list

import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.fileminer.android.R
import app.sort.SortViewModel

internal class InitObserveCoroutine(private val activity: RecycleListActivity) {
    suspend fun invoke(scope: CoroutineScope) {
        scope.launch { SelectionCollector(activity).invoke() }
        scope.launch { ListStateCollector(activity).invoke() }
        scope.launch { ProgressCollector(activity).invoke() }
    }

    private class ListStateCollector(private val activity: RecycleListActivity) {
        suspend fun invoke() {
            // collectLatest cancels a reload still in progress when newer sort options arrive, so
            // only the latest grouping and order are applied.
            activity.sortViewModel.sortState.collectLatest { listState ->
                ListStateItemHandler(activity).invoke(listState)
            }
        }

        private class ListStateItemHandler(private val activity: RecycleListActivity) {
            suspend fun invoke(listState: SortViewModel.SortOptions) {
                activity.loadSortedFiles(listState.groupBy, listState.orderDirection)
            }
        }
    }

    private class SelectionCollector(private val activity: RecycleListActivity) {
        suspend fun invoke() {
            activity.selectedCount.collectLatest { count ->
                SelectionCountUpdater(activity).invoke(count)
            }
        }

        private class SelectionCountUpdater(private val activity: RecycleListActivity) {
            fun invoke(count: Int) {
                activity.binding.recoverButton.isEnabled = count > 0
                activity.binding.countButton.isEnabled = count > 0
                // For example, a count of 3 enables both buttons and shows the string followed by
                // (3).
                activity.binding.countButton.text = activity.getString(R.string.d8) + "($count)"
            }
        }
    }

    private class ProgressCollector(private val activity: RecycleListActivity) {
        suspend fun invoke() {
            activity.viewModel.recycleState.collectLatest { progressState ->
                ProgressItemHandler(activity).invoke(progressState)
            }
        }

        private class ProgressItemHandler(private val activity: RecycleListActivity) {
            suspend fun invoke(progressState: RecycleState) {
                // The emitted state itself is not read; any emission reloads the list with the
                // current sort options, taken synchronously from sortState.
                val listState = activity.sortViewModel.sortState.value
                activity.loadSortedFiles(listState.groupBy, listState.orderDirection)
            }
        }
    }
}
