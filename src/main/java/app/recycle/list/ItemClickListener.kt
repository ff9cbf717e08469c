/*
 * Handles taps on list rows. A selectable file row flips its selected flag, redraws only that row,
 * then launches a coroutine that adjusts the activity's shared selection count by one. Other row
 * types are ignored.
 */
package app.recycle.list

import androidx.lifecycle.lifecycleScope
import app.list.RecycleListController.OnItemClickListener
import app.recovery.model.RecycleListItem
import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import kotlinx.coroutines.launch

internal class ItemClickListener(
    private val activity: RecycleListActivity
) : OnItemClickListener {

    private class ToggleSelectionCoroutine(
        private val activity: RecycleListActivity,
        private val wasSelected: Boolean
    ) {
        suspend fun invoke() {
            // The step comes from the state before the flip: an unselected item adds 1 and a
            // selected one subtracts 1, so a count of 2 becomes 3 when a new item is picked.
            val newCount = activity.selectedCount.value + (if (!wasSelected) 1 else -1)
            activity.selectedCount.value = newCount
        }
    }

    override fun onItemClick(position: Int) {
        when (val item = activity.adapter.getItem(position)) {
            is RecycleListItem.SelectableFileItem -> {
                val file = item.file
                val wasSelected = file.selected
                file.selected = !wasSelected
                activity.adapter.notifyItemRangeChanged(position, 1, null)
                activity.lifecycleScope.launch {
                    ToggleSelectionCoroutine(activity, wasSelected).invoke()
                }
            }

            else -> {

            }
        }
    }
}
