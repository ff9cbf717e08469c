/*
 * Turns a row click into a selection-mode toggle: inside the activity's lifecycle coroutine, the
 * clicked adapter item's checked flag is read and selection mode is set to its opposite.
 */
package app.gallery

import com.example.file_recovery.ui.vault.list.HiddenListActivity
import app.list.RecycleListController
import kotlinx.coroutines.launch
import app.recovery.model.RecycleListItem.SelectableFileItem
import androidx.lifecycle.lifecycleScope

class ItemClickCallback(val activity: HiddenListActivity) : RecycleListController.OnItemClickListener {
    override fun onItemClick(position: Int) {
        activity.lifecycleScope.launch {
            val item = activity.adapter.getItem(position)
            // Non-row items count as unchecked, so clicking one turns selection mode on.
            var checked = false
            if (item is SelectableFileItem) checked = item.checked
            // A checked row turns selection mode off and an unchecked one turns it on; the
            // selectionMode collector then calls setSelectionMode.
            activity.selectionMode.value = !checked
        }
    }
}
