package app.gallery

import com.example.file_recovery.ui.vault.list.HiddenListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InitObserveSuspend(private val activity: HiddenListActivity) {
    operator fun invoke(scope: CoroutineScope) {
        // Each flow gets its own launch because collect suspends until the flow ends.
        scope.launch {
            activity
                .selectionMode
                .collect {
                    activity.setSelectionMode(it)
                }
        }
        scope.launch {
            activity
                .selectedCount
                .collect {
                    activity.updateSelectorIcon(it)
                }
        }
        // Reload with the current grouping and order whenever the hidden files change. Started
        // before the sort collector, so the view model is made here on the main thread and not by
        // the first reload's IO work.
        scope.launch {
            activity.listViewModel
                .hiddenFilesFlow
                .collect {
                    activity
                        .sortViewModel
                        .sortState.value
                        .run {
                            HiddenListActivity.loadAndRefresh(activity, groupBy, orderDirection)
                        }
                }
        }
        // A change in grouping or order triggers a reload.
        scope.launch {
            activity
                .sortViewModel
                .sortState
                .collect {
                    HiddenListActivity.loadAndRefresh(activity, it.groupBy, it.orderDirection)
                }
        }
    }
}
