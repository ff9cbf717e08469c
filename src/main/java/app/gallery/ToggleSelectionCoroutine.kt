package app.gallery

import app.recovery.model.RecycleListItem
import com.example.file_recovery.ui.vault.list.HiddenListActivity

internal suspend fun ToggleSelectionCoroutine(
    activity: HiddenListActivity,
    position: Int
) {
    val item = activity.adapter.getItem(position)
    // Header rows are not file rows, so clicks on them change nothing.
    if (item is RecycleListItem.SelectableFileItem) {
        val wasChecked = item.file.selected
        // The counter moves one step toward the new state, read before the flag flips.
        activity.selectedCount.value += if (wasChecked) -1 else +1
        item.file.selected = !wasChecked
        activity.adapter.notifyItemChanged(position, "u_e_01")
    }
}
