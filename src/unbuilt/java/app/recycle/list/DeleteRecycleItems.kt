package app.recycle.list

import java.io.File

class DeleteRecycleItems(private val viewModel: RecycleListViewModel, private val items: List<RecycleFile>) {
    suspend operator fun invoke() {
        items.forEach {
            File(it.recyclePath).delete()
        }
        // Rows are removed by original path even if a file delete fails.
        viewModel.recycleFileStore.dao.deleteByPaths(items.map { it.path })
    }
}
