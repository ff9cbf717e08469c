/*
 * Reloads the activity's list for each set of sort options it receives, passing on the grouping
 * field and order direction to loadData.
 */
package app.recover.list

import app.sort.SortViewModel
import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity

class ObserveStateCoroutine(
    val activity: RecoverableContentListActivity
) {

    suspend operator fun invoke(options: SortViewModel.SortOptions) {
        activity.loadData(options.groupBy, options.orderDirection)
    }

}
