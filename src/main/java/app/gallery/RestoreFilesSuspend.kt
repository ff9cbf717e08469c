package app.gallery

import android.os.Build
import java.io.File

class RestoreFilesSuspend(
    private val items: List<HiddenFile>,
    private val viewModel: HiddenListViewModel,
    private val file: File
) {
    // Handles at most 100 files per call
    suspend operator fun invoke(): Int {
        // Android Q and later go through the view model; older versions copy into the given file
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            items.stream().limit(100).forEach(CacheWriteConsumer(viewModel))
        } else {
            // Only the pre-Q copy is guarded. A failure stops the remaining copies but still falls
            // through to the row removal below.
            try {
                items
                    .stream()
                    .limit(100)
                    .forEach(FileCopyConsumer(file))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return viewModel.hiddenFileStore.run {
            // Uses the same 100-item cap as the writes, so only the rows of the files processed
            // are removed.
            if (items.size > 100)
                hiddenFileDao.deleteByHiddenPaths(ArrayList(items
                    .subList(0, 100)
                    .map(HiddenFile::path)))
            else
                hiddenFileDao.deleteByHiddenPaths(ArrayList(items
                    .map(HiddenFile::path)))
        }
    }
}
