package app.gallery

import app.data.entity.HiddenFileEntity
import app.files.model.SortField
import app.files.model.SortOrder

/**
 * The sort field and order, and the rows as files. Each entity's hiddenPath becomes the file's
 * path.
 */
internal fun CombineDataFunction(
    groupBy: SortField, orderDirection: SortOrder,
    items: List<HiddenFileEntity>
): HiddenFileListState {
    return HiddenFileListState(
        groupBy,
        orderDirection,
        items.map {
            HiddenFile(
                it.hiddenPath,
                it.name,
                it.extension,
                it.size,
                it.lastModified,
                it.mimeType,
                it.mimeMainType,
                it.mimeSubType,
                it.duration,
                it.modifiedAt,
                it.createdAt
            )
        }
    )
}
