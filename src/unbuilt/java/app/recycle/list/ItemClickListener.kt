package app.recycle.list

import adapter.OnItemClickListener
import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import com.google.android.gms.internal.measurement.y2_2
import items.RecycleListItem

internal class ItemClickListener(
    private val activity: RecycleListActivity
) : OnItemClickListener {

    private class ToggleSelectionCoroutine(
        private val activity: RecycleListActivity,
        private val wasSelected: Boolean
    ) {
        suspend fun invoke() {
            // The count moves by one per toggle, e.g. with 2 selected, deselecting one gives 1 and
            // selecting another gives 3.
            val newCount = activity.selectedCount.value + (if (!wasSelected) 1 else -1)
            activity.selectedCount.value = newCount
        }
    }

    override fun onItemClick(position: Int) {
        when (val item = activity.controller.getItem(position)) {
            is RecycleListItem.SelectableFileItem -> {
                val file = item.file
                val wasSelected = file.selected
                // The flag flips and only this row is refreshed, so the tapped item updates before
                // the count changes.
                file.selected = !wasSelected
                activity.controller.adapter.refreshItem(null, position, 1)
                y2_2.e(androidx.activity.n_2.n(activity), null, 0, {
                    ToggleSelectionCoroutine(activity, wasSelected).invoke()
                }, 3)
            }

            else -> {

            }
        }
    }
}
