/*
 * Turns the view model's current hidden files into the flat row list for the screen. Files are
 * kept only if their media type maps to the screen's FileType, and are counted. They are then
 * sorted by the chosen field and direction and grouped by first letter, size band or formatted
 * date. Each group becomes a sticky header followed by one row per file, and the row class depends
 * on the screen's media type.
 */
package app.gallery

import app.files.model.MimeTypes
import app.recovery.model.RecycleListItem
import com.example.file_recovery.ui.vault.list.HiddenListActivity
import com.example.file_recovery.util.FormatUtils
import app.files.model.FileType
import app.files.model.SortField
import app.files.model.SortOrder

internal suspend fun GroupedListCoroutine(
    activity: HiddenListActivity,
    groupBy: SortField,
    orderDirection: SortOrder
): List<RecycleListItem> {
    // Reads the current value once rather than collecting, so the list reflects whatever state was
    // last set on hiddenFilesFlow.
    return activity.listViewModel.hiddenFilesFlow.value.files
        .filter {
            MimeTypes.fileType(MimeTypes.mainType(it.mediaType)) == activity.mediaType
        }
        .also {
            // Stores the count after media-type filtering, before sorting and grouping, and the
            // selected count, which a reload of the rows (after a delete) starts again from none.
            activity.fileCount = it.size
            activity.selectedCount.value = it.count { file -> file.selected }
        }
        .sortedWith(
            when (groupBy) {
                SortField.NAME -> when (orderDirection) {
                    SortOrder.ASC -> NameComparator<HiddenFile>()
                    SortOrder.DESC -> NameDescComparator<HiddenFile>()
                }

                SortField.SIZE -> when (orderDirection) {
                    SortOrder.ASC -> SizeComparator<HiddenFile>()
                    SortOrder.DESC -> SizeDescComparator<HiddenFile>()
                }

                SortField.TIME -> when (orderDirection) {
                    SortOrder.ASC -> DateComparator<HiddenFile>()
                    SortOrder.DESC -> DateDescComparator<HiddenFile>()
                }
            }
        ).groupByTo(LinkedHashMap()) {
            when (groupBy) {
                SortField.NAME -> it.name.first().uppercase()
                // Ranges are checked in order: 500000 bytes gives "less than 1MB", 5000000 gives
                // "less than 10MB" and 20000000 gives "> 10MB".
                SortField.SIZE -> when (it.size) {
                    in 0..1048576 -> "less than 1MB"
                    in 1048576..10485760 -> "less than 10MB"
                    else -> "> 10MB"
                }

                SortField.TIME -> FormatUtils.formatDate(it.modifiedTime)
            }
        }.flatMap { entry ->
            buildList {
                // Each group yields its header first, then one row per file carrying the same key.
                add(RecycleListItem.StickyHeaderItem(entry.key))
                val mediaType = activity.mediaType
                for (index in entry.value.indices) {
                    add(
                        when (mediaType) {
                            FileType.PICTURE -> RecycleListItem.DateHeaderItem(
                                entry.key, entry.value[index]
                            )

                            FileType.VIDEO -> RecycleListItem.SubHeaderItem(
                                entry.key, entry.value[index]
                            )

                            FileType.AUDIO -> RecycleListItem.InfoItem(
                                entry.key, entry.value[index]
                            )

                            FileType.DOCUMENT -> RecycleListItem.FileItem(
                                entry.key, entry.value[index]
                            )
                        }
                    )
                }
            }
        }
}
