/*
 * Combines the sort field, sort order and the stored rows matching the given MIME main types into
 * list states and publishes each one; it suspends while collecting.
 */
package app.gallery

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect

internal suspend fun ObserveDataCoroutine(
    viewModel: HiddenListViewModel,
    mimeMainTypes: List<String>
) {
    combine(
        viewModel.fileListState,
        viewModel.sortedFileListState,
        viewModel.hiddenFileStore.observeByMimeTypes(
            mimeMainTypes
        ),
        ::CombineDataFunction
    ).collect {
        DataStateCollector(viewModel = viewModel, it)
    }
}
