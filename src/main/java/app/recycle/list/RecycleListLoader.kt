/*
 * Builds the sectioned list shown by the recycle-bin screen. It keeps the bin files whose MIME
 * main type maps to the activity's media type and sorts them by the chosen field and direction. It
 * reports the selected count to the activity and splits the files into labelled groups. Each group
 * is then flattened into a header followed by one row per file.
 */
package app.recycle.list

import app.files.model.MimeTypes
import app.recovery.model.RecycleListItem
import app.files.model.FileType
import app.files.model.SortField
import app.files.model.SortOrder
import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import com.example.file_recovery.util.FormatUtils
import java.util.Locale

class RecycleListLoader(
    private val state: RecycleState,
    private val groupBy: SortField, // 分组方式gBy
    private val orderDirection: SortOrder,
    private val activity: RecycleListActivity
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke(): List<RecycleListItem> {
        val mediaType = activity.mediaType
        // The MIME main type is normalised and mapped to a FileType, so only files of the screen's
        // media type stay.
        val files = state.recycleFiles.filter {
            val type = MimeTypes.fileType(MimeTypes.mainType(it.mimeMainType))
            type == mediaType
        }.let {
            when (groupBy) {
                // TIME ordering compares ids, the same field the TIME grouping formats as a date.
                SortField.TIME -> if (orderDirection == SortOrder.ASC)  it.sortedWith { a, b -> a.id.compareTo(b.id)} else it.sortedWith { a, b -> b.id.compareTo(a.id)}
                SortField.SIZE -> if (orderDirection == SortOrder.ASC)  it.sortedWith { a, b -> a.size.compareTo(b.size)} else it.sortedWith { a, b -> b.size.compareTo(a.size)}
                SortField.NAME -> if (orderDirection == SortOrder.ASC)  it.sortedWith { a, b -> a.name.compareTo(b.name)}  else it.sortedWith { a, b -> b.name.compareTo(a.name)}
            }
        }
        var checkedCount = 0
        files.forEach {
            if (it.selected) {
                ++checkedCount
            }
        }
        // The count covers only files of this media type, so it matches what the screen lists.
        activity.selectedCount.value = checkedCount

        // 安分组将列表排为可分段展示
        val fileGroups = files.groupBy { imgFile ->
            when (groupBy) {
                SortField.NAME -> {
                    imgFile.name.first().toString().toUpperCase(Locale.ROOT)
                }
                SortField.SIZE -> {
                    // The ranges share 1048576 and the first match wins, so exactly 1 MB gives
                    // "less than 1MB"; 5 MB (5242880) gives "less than 10MB".
                    when (imgFile.size) {
                        in 0L..1048576L -> "less than 1MB"
                        in 1048576L..10485760L -> "less than 10MB"
                        else -> "> 10MB"
                    }
                }
                SortField.TIME -> {
                    FormatUtils.formatDate(imgFile.id)
                }
            }
        }
        val fileItems = mediaType.let {
            fileGroups.flatMap { (group, files) ->
                val singleGroupFileItems = mutableListOf<RecycleListItem>()
                singleGroupFileItems.add(RecycleListItem.StickyHeaderItem(group))
                // The row class depends only on the media type; the group label is passed to every
                // row along with its file.
                files.indices.forEach { i ->
                    when(it) {
                        FileType.PICTURE -> singleGroupFileItems.add(RecycleListItem.DateHeaderItem(group, files[i]))
                        FileType.VIDEO -> singleGroupFileItems.add(RecycleListItem.SubHeaderItem(group, files[i]))
                        FileType.AUDIO -> singleGroupFileItems.add(RecycleListItem.InfoItem(group, files[i]))
                        FileType.DOCUMENT -> singleGroupFileItems.add(RecycleListItem.FileItem(group, files[i]))
                    }
                }
                return@flatMap singleGroupFileItems
            }
        }
        return fileItems // 由组合后的list取到预期的item list
    }
}
