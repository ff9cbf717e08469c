package app.gallery

import com.example.file_recovery.ui.vault.list.HiddenListActivity

class SelectAllSuspend(private val activity: HiddenListActivity, private val all: Boolean) {
    suspend operator fun invoke() {
        // When all were selected, none is now; otherwise every file is.
        activity.selectedCount.value = if (all) 0 else activity.fileCount
    }
}
