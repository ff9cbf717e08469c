package app.gallery

import androidx.fragment.app.y0_2
import com.example.file_recovery.ui.vault.list.HiddenListActivity
import com.example.file_recovery.util.FormatUtils
import app.files.model.MediaType
import app.files.model.SortField
import app.files.model.SortOrder

/**
 * Builds the adapter's flat list: each group's header followed by that group's rows, in sorted
 * order.
 */
internal suspend fun GroupedListCoroutine(
    activity: HiddenListActivity,
    groupBy: SortField,
    orderDirection: SortOrder
): List<Any> {
    return activity.listViewModel.value.hiddenFilesFlow.value.hiddenFiles
        .filter {
            y0_2.i(y0_2.j(it.mimeType)) == activity.getMediaType()
        }
        .also {
            // Stores the count after media-type filtering, before sorting and grouping.
            activity.selectedSortIndex = it.size
        }
        .sortedWith(
            when (groupBy) {
                SortField.NAME -> when (orderDirection) {
                    SortOrder.ASC -> NameComparator()
                    SortOrder.DESC -> NameDescComparator()
                }

                SortField.SIZE -> when (orderDirection) {
                    SortOrder.ASC -> SizeComparator()
                    SortOrder.DESC -> SizeDescComparator()
                }

                SortField.DATE -> when (orderDirection) {
                    SortOrder.ASC -> DateComparator()
                    SortOrder.DESC -> DateDescComparator()
                }
            }
        ).groupByTo(LinkedHashMap()) {
            when (groupBy) {
                // first() throws on an empty name.
                SortField.NAME -> it.name.first().uppercase()
                // Branches are checked in order, so a size of exactly 1048576 lands in the first
                // bucket.
                SortField.SIZE -> when (it.size) {
                    in 0..1048576 -> "less than 1MB"
                    in 1048576..10485760 -> "less than 10MB"
                    else -> "> 10MB"
                }

                SortField.DATE -> FormatUtils.formatDate(it.modifiedTime)
            }
        }.flatMap { entry ->
            buildList {
                add(HiddenListItemHeader(title = entry.key))
                // The row kind follows the activity's media type, not each file's own type.
                val mMimeType = activity.getMediaType()
                for (index in entry.value.indices) {
                    add(
                        when (mMimeType) {
                            MediaType.IMAGE -> ListItemRow.Image(
                                category = entry.key, item = entry.value[index]
                            )

                            MediaType.VIDEO -> ListItemRow.Video(
                                category = entry.key, item = entry.value[index]
                            )

                            MediaType.AUDIO -> ListItemRow.Audio(
                                entry.key, item = entry.value[index]
                            )

                            MediaType.DOCUMENT -> ListItemRow.Document(
                                entry.key, item = entry.value[index]
                            )
                        }
                    )
                }
            }
        }
}
