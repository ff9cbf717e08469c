/*
 * Permanently removes chosen recycle-bin items by deleting each stored copy on disk, then dropping
 * their database rows by original path.
 */
package app.recycle.list

import java.io.File

class DeleteRecycleItems(private val viewModel: RestoreViewModel, private val items: List<RecycleFile>) {
    suspend operator fun invoke() {
        items.forEach {
            File(it.recyclePath).delete()
        }
        viewModel.recycleFileStore.recycleFileDao.deleteFilesByPaths(ArrayList(items.map { it.path }))
    }
}
