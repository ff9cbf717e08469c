/*
 * Restores recycle-bin items to shared storage and then clears their bin records. On Android 10
 * and later each item goes through the view model's MediaStore helper. On older versions items are
 * copied into the export folder for the media type and then deleted from the bin. Either way, the
 * database rows are removed afterwards.
 */
package app.recycle.list

import android.content.Context
import android.os.Build
import app.files.model.FileType
import app.files.model.FileTypes
import java.io.File

class ExportRecycleItems(private val items: List<RecycleFile>, private val context: Context, private val mediaType: FileType, private val viewModel: RestoreViewModel) {
    suspend operator fun invoke() {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 高版本通过 MediaStore 恢复
                    items.forEach {
                        RestoreViewModel.restoreToMediaStore(viewModel, it.recyclePath, it.name, it.mimeMainType)
                    }
                } else {
                    // 低版本：复制到媒体类型对应的目录后删除回收站中的文件
                    val toDir = FileTypes.exportFolder(context, mediaType)
                    if (!toDir.exists()) toDir.mkdirs()
                    items.forEach {
                        val file = File(it.recyclePath)
                        runCatching  {
                            // Overwrite is on, so a same-named file already in the folder is
                            // replaced; runCatching keeps one item's failure from stopping the
                            // rest.
                            file.copyTo(File(toDir, file.name), true)
                            file.delete()
                        }
                    }
                }
                // Only the rows of files that left the bin go; a failed copy keeps its file and row.
                // Skipped if a MediaStore restore throws.
                viewModel.recycleFileStore.recycleFileDao.deleteFilesByPaths(ArrayList(items.filter { !File(it.recyclePath).exists() }.map { it.path }))
            } catch (e: Exception) {
                // Errors, including one from the row deletion, are only printed and never reach
                // the caller.
                e.printStackTrace()
            }
    }
}
