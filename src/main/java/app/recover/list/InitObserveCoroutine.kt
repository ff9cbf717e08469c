package app.recover.list

import app.sort.SortViewModel
import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity
import kotlinx.coroutines.flow.collectLatest

class InitObserveCoroutine(
    val activity: RecoverableContentListActivity
) {
    suspend operator fun invoke() {
        // reload the list for every new set of sort options
        (activity.sortViewModelLazy.value as SortViewModel).sortOptions.collectLatest(ObserveStateCoroutine(activity)::invoke)
    }

}
