/*
 * Turns a click at an adapter position into a selection toggle, launched in the activity's
 * lifecycle scope so it is cancelled when the screen is destroyed.
 */
package app.gallery

import app.list.RecycleListController
import com.example.file_recovery.ui.vault.list.HiddenListActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HiddenListItemClickListener(
    val activity: HiddenListActivity
) : RecycleListController.OnItemClickListener {
    override fun onItemClick(position: Int) {
        activity.lifecycleScope.launch {
            ToggleSelectionCoroutine(activity = activity, position = position)
        }
    }

}
