package app.talbevio

import app.sort.SortViewModel
import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity

class InitObserveCoroutine(
    val activity: RecoverableContentListActivity
) {
    suspend operator fun invoke() {
        // reload the list for every new set of sort options
        dd.e_2.k((activity.sortViewModelLazy.value as SortViewModel).sortOptions, ObserveStateCoroutine(activity)::invoke)
    }

}
