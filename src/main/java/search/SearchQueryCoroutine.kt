/*
 * Starts a new search: it marks the state as loading, clears earlier paths and results, then runs
 * FileSearchTask from the storage root.
 */
package search

import com.example.file_recovery.ui.search.SearchActivity
import com.example.file_recovery.util.AppStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchQueryCoroutine(private val activity: SearchActivity, private val keyword: String) {
    suspend operator fun invoke() {
        val viewModel = activity.viewModel.value
        viewModel.state.value =
            FileListState(viewModel.fileDatas, true)
        viewModel.foundPaths.clear()
        viewModel.fileDatas.clear()
        // The !! throws if rootDir is null, after the state has already been set to loading.
        val directory = AppStorage.rootDir!!
        // The search runs on the IO dispatcher, and invoke suspends until it returns.
        withContext(Dispatchers.IO) {
            FileSearchTask(
                viewModel, directory, keyword, null
            ).invokeSuspend(Unit)
        }
    }
}
