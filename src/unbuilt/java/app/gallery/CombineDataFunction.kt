package app.gallery

import app.files.model.SortField
import app.files.model.SortOrder

/**
 * fileEntity holds the sort field and fileSize the sort order. Each entity's hiddenPath becomes
 * the file's path.
 */
internal fun CombineDataFunction(
    groupBy: SortField, orderDirection: SortOrder,
    items: List<HiddenFileEntity>
): HiddenFileListState {
    return HiddenFileListState(
        fileEntity = groupBy,
        fileSize = orderDirection,
        hiddenFiles = items.map {
            HiddenFile(
                path = it.hiddenPath,
                name = it.name,
                extension = it.extension,
                size = it.size,
                duration = it.duration,
                lastModified = it.lastModified,
                mimeType = it.mimeType,
                mimeMainType = it.mimeMainType,
                mimeSubType = it.mimeSubType,
                modifiedTime = it.modifiedAt,
                creationTime = it.createdAt
            )
        }
    )
}
