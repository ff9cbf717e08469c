package app.recycle.list

import androidx.compose.ui.platform.r2_2
import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import com.google.android.gms.internal.ads.nj
import com.google.android.gms.internal.measurement.y2_2
import kg.o0_2
import loading.LoadingOverlay

internal class ExportFilesCoroutine(
    private val activity: RecycleListActivity,
    private val selectedItems: List<RecycleFile>
) {
    suspend fun invoke() {
        val viewModel = this@ExportFilesCoroutine.activity.viewModel()
        val mediaType = this@ExportFilesCoroutine.activity.mediaType()
        val files = this@ExportFilesCoroutine.selectedItems
        // Export runs to completion in this block before the overlay is dismissed and the export
        // folder is shown.
        y2_2.i(o0_2.b) {
            ExportRecycleItems(
                files,
                this@ExportFilesCoroutine.activity, mediaType,
                viewModel
            ).invoke()
        }
        // This runs only after export returns. If export throws, the overlay stays and the
        // activity is not finished.
        LoadingOverlay.dismiss(this@ExportFilesCoroutine.activity)
        r2_2.o(
            this@ExportFilesCoroutine.activity,
            nj.exportDir(
                this@ExportFilesCoroutine.activity,
                this@ExportFilesCoroutine.activity.mediaType()
            ).absolutePath
        )
        this@ExportFilesCoroutine.activity.finish()
    }
}
