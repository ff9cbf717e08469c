package app.sort

import app.files.model.SortField
import app.files.model.SortOrder
import kotlinx.coroutines.CoroutineScope

/** Sets the sort field and order that the screens sharing [viewModel] list their files in. */
class UpdateSortBlock(
    private val viewModel: SortViewModel,
    private val field: SortField,
    private val order: SortOrder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sortOptions.value = SortViewModel.SortOptions(field, order)
    }
}
