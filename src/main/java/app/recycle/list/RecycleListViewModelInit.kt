/*
 * Keeps the view model's recycle state live by combining the current grouping field, the sort
 * order and the database rows for the given MIME main types. On each combined change,
 * StateCombiner turns the rows into a RecycleState. StateCollector then writes that state into the
 * view model.
 */
package app.recycle.list

import app.files.model.SortField
import app.files.model.SortOrder
import app.data.entity.RecycleFileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Parameter order matches the combine sources: grouping field, then sort order, then entity rows.
 */
private class StateCombiner :
    suspend (SortField, SortOrder, List<RecycleFileEntity>) -> RecycleState {
    override suspend operator fun invoke(
        groupBy: SortField,
        orderDirection: SortOrder,
        items: List<RecycleFileEntity>
    ): RecycleState {
        return RecycleState(
            groupBy,
            orderDirection,
            items.map {
                // Each entity is copied field by field into a RecycleFile, so the state holds no
                // entity objects.
                RecycleFile(
                    it.path,
                    it.name,
                    it.extension,
                    it.size,
                    it.lastModified,
                    it.mimeType,
                    it.mimeMainType,
                    it.mimeSubType,
                    it.duration,
                    it.recyclePath,
                    it.modifiedAt,
                    it.createdAt
                )
            }
        )
    }
}

private class StateCollector(private val viewModel: RestoreViewModel) :
    FlowCollector<RecycleState> {
    override suspend fun emit(value: RecycleState) {
        viewModel.recycleState.value = value
    }
}

// 加载一次时就动态监听数据和这三个选项的变化
class RecycleListViewModelInit(private val viewModel: RestoreViewModel, private val mimeMainTypes: List<String>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        // combine first emits once every source has produced a value, then again whenever any of
        // them changes; collect suspends while the sources stay active.
        combine(
            viewModel.fileListState,
            viewModel.sortedFileListState,
            viewModel.recycleFileStore.observeByMimeMainTypes(mimeMainTypes),
            StateCombiner()
        ).collect(StateCollector(viewModel))
    }
}
