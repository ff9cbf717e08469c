package app.gallery

import com.example.file_recovery.ui.vault.list.HiddenListActivity

class SelectAllSuspend(private val activity: HiddenListActivity, private val all: Boolean) {
    suspend operator fun invoke() {
        // When all is true, index 0 replaces the activity's selected sort index.
        activity.sortState.value = if (all) 0 else activity.selectedSortIndex
    }
}
