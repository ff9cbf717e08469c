package app.gallery

import android.net.Uri
import com.example.file_recovery.ui.vault.list.HiddenListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadingOverlay

internal suspend fun ImportUrisCoroutine(
    activity: HiddenListActivity,
    uris: List<Uri>
) {
    // The dialog is shown and dismissed on the caller's context, while copying runs on the IO
    // dispatcher.
    LoadingOverlay.show(activity, false)
    val viewModel = activity.listViewModel
    withContext(Dispatchers.IO) {
        ImportFilesCoroutine(viewModel, uris)
    }
    LoadingOverlay.hide(activity)
}
