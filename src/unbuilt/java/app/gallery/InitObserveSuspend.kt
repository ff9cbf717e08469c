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
                .busyState
                .collect {
                    activity.setSelectionMode(it)
                }
        }
        scope.launch {
            activity
                .sortState
                .collect {
                    activity.updateSelectorIcon(it)
                }
        }
        // A change in grouping or order triggers a reload.
        scope.launch {
            activity
                .vaultViewModel.value
                .viewModelScope
                .collect {
                    HiddenListActivity.loadAndRefresh(activity, it.groupBy, it.orderDirection)
                }
        }
        // Reload with the current grouping and order whenever the hidden files change
        scope.launch {
            HiddenListActivity.getListViewModel(activity)
                .hiddenFilesFlow
                .collect {
                    activity
                        .vaultViewModel.value
                        .viewModelScope.value
                        .run {
                            HiddenListActivity.loadAndRefresh(activity, groupBy, orderDirection)
                        }
                }
        }
    }
}
