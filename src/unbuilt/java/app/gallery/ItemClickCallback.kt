package app.gallery

import com.example.file_recovery.ui.vault.list.HiddenListActivity
import recycler.RecycleListController
import kotlinx.coroutines.launch
import listitems.ListItem.ListItemRow
import androidx.lifecycle.lifecycleScope

class ItemClickCallback(val activity: HiddenListActivity) : RecycleListController.OnItemClickListener {
    override fun onItemClick(position: Int) {
        activity.lifecycleScope.launch {
            val item = activity.adapter.itemAt(position)
            // Non-row items count as unchecked, so clicking one sets busy state to true.
            var _item = false
            if (item is ListItemRow) _item = item.checked
            activity.busyState.value = !_item
        }
    }
}
