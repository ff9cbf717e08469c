package app.gallery

import com.example.file_recovery.ui.vault.list.HiddenListActivity

class InitViewSuspend(private val activity: HiddenListActivity) {
    suspend operator fun invoke() {
        // The busyState collector turns selection mode off in response.
        activity.busyState.value = false
    }
}
