/*
 * Shows a loading overlay, runs the vault import on the I/O dispatcher and hides the overlay
 * afterwards; the caller resumes only once every uri has been processed.
 */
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
    LoadingOverlay.show(activity, false)
    val viewModel = activity.listViewModel
    try {
        withContext(Dispatchers.IO) {
            ImportFilesCoroutine(viewModel, uris)
        }
    } finally {
        // Also when the import fails; a screen already destroyed is left alone.
        if (!activity.isDestroyed) LoadingOverlay.hide(activity)
    }
}
