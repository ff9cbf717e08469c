/*
 * Renders the search state on the SearchActivity. For each new state it shows or hides the loading
 * overlay, then fills the adapter with the found files or with a single placeholder item.
 */
package search

import com.example.file_recovery.ui.search.SearchActivity
import kotlinx.coroutines.flow.collectLatest
import loading.LoadingOverlay

class SearchObserveCoroutine(private val activity: SearchActivity) {
    suspend operator fun invoke() {
        activity.viewModel.value.state.collectLatest {
            if (it.loading) LoadingOverlay.show(activity, true)
            else LoadingOverlay.hide(activity)
            if (it.fileDatas.isEmpty()) {
                // Empty appears only when text was typed and loading has finished; NoSearch covers
                // an empty input and a search still loading with no results yet.
                if (activity.binding.searchInput.text.isNotEmpty() && !it.loading) {
                    activity.adapter.setItems(listOf(SearchResultAdapter.SearchState.Empty))
                } else {
                    activity.adapter.setItems(listOf(SearchResultAdapter.SearchState.NoSearch))
                }
            } else {
                activity.adapter.setItems(it.fileDatas)
            }
        }
    }
}
