/*
 * Wires a RecycleBinFragment's views to two flows as soon as it is constructed. Storage permission
 * state switches between the permission request view and the media list. Each grouping of recycled
 * files refreshes four count labels.
 */
package app.recycle

import android.view.View
import app.permission.StoragePermissionHelper
import com.example.file_recovery.ui.recycle.bin.RecycleBinFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class RecycleBinInitObserve(
    private val scope: CoroutineScope,
    private val fragment: RecycleBinFragment
) {

    init {
        // Each launch starts its own coroutine, so both collectors run side by side and stop when
        // scope is cancelled.
        scope.launch {
            // Permission state
            StoragePermissionHelper.permissionStateFlow.collect {
                // The two assignments are complementary, so exactly one view is shown: true shows
                // mediaList and hides permissionRequest, and false does the reverse.
                fragment.binding.permissionRequest.visibility = if (!it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                fragment.binding.mediaList.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        scope.launch {
            fragment.viewModel.recycleFilesFlow.collect { files ->
                fragment.binding.imageCount.text = files.imageFiles.size.toString()
                fragment.binding.videoCount.text = files.videoFiles.size.toString()
                fragment.binding.audioCount.text = files.audioFiles.size.toString()
                fragment.binding.documentCount.text = files.documentFiles.size.toString()
            }
        }

    }
}
