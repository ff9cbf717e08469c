/*
 * Publishes each combined list state to the view model's hiddenFilesFlow.
 */
package app.gallery

internal fun DataStateCollector(
    viewModel: HiddenListViewModel,
    it: HiddenFileListState
) {
    viewModel.hiddenFilesFlow.value = it
}
