package app.gallery

import com.example.file_recovery.ui.vault.list.HiddenListActivity

class InitViewSuspend(private val activity: HiddenListActivity) {
    suspend operator fun invoke() {
        // The selectionMode collector leaves selection mode in response.
        activity.selectionMode.value = false
    }
}
