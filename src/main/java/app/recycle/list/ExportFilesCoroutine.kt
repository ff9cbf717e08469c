/*
 * Runs the export of the selected recycle items on the IO dispatcher. It then hides the loading
 * overlay, opens the result screen with the export folder path for the activity's media type, and
 * finishes the activity. These UI steps wait until the export returns, because withContext
 * suspends until then.
 */
package app.recycle.list

import app.export.ResultScreen
import app.files.model.FileTypes
import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadingOverlay

internal class ExportFilesCoroutine(
    private val activity: RecycleListActivity,
    private val selectedItems: List<RecycleFile>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this@ExportFilesCoroutine.activity.viewModel
        val mediaType = this@ExportFilesCoroutine.activity.mediaType
        val files = this@ExportFilesCoroutine.selectedItems
        // If the export throws, the exception leaves invoke, so the overlay stays up and the
        // activity is not finished.
        withContext(Dispatchers.IO) {
            ExportRecycleItems(
                files,
                this@ExportFilesCoroutine.activity, mediaType,
                viewModel
            ).invoke()
        }
        LoadingOverlay.hide(this@ExportFilesCoroutine.activity)
        ResultScreen.open(
            this@ExportFilesCoroutine.activity,
            FileTypes.exportFolder(
                this@ExportFilesCoroutine.activity,
                this@ExportFilesCoroutine.activity.mediaType
            ).absolutePath
        )
        this@ExportFilesCoroutine.activity.finish()
    }
}
