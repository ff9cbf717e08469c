/*
 * Builds the recoverable-content screen's list from the scan's found files. It keeps only files of
 * the activity's media type that sit in the activity's folder, and refreshes the activity's
 * selected count. It then sorts them by the chosen field and direction, and groups them by a key
 * taken from that same field. The result puts a title header before each group's items, and the
 * media type picks the item kind.
 */
package app.recover.list

import app.files.model.FileType
import app.files.model.SortField
import app.files.model.SortOrder
import app.recover.observers.ScanState
import app.recover.scan.RecoverScanViewModel
import com.example.file_recovery.ui.recover.list.content.RecoverableContentListActivity
import com.example.file_recovery.util.AppStorage
import com.example.file_recovery.util.FormatUtils
import media.file.LastModifiedComparator
import media.file.LastModifiedDescendingComparator
import media.file.MediaFile
import media.file.MediaFiles
import media.file.NameComparator
import media.file.NameDescendingComparator
import media.file.SizeComparator
import media.file.SizeDescendingComparator
import media.model.MediaEntry

class LoadDataCoroutine(
    private val activity: RecoverableContentListActivity,
    private val groupBy: SortField,
    private val orderDirection: SortOrder
) {
    suspend operator fun invoke() : List<MediaEntry> {
        val state = (activity.scanViewModelLazy.value as RecoverScanViewModel).uiState.value
        val filesMap = state.foundFiles

        val files = ArrayList<MediaFile>()
        for (factory in filesMap) {
            // A file must match both the media type and the folder; if none match, the method
            // returns an empty list.
            if (activity.mediaType() == MediaFiles.fileType(factory) && AppStorage.folderOf(factory.path) == activity.folderLazy.value) {
                files.add(factory)
            }
        }
        // The checks live on the scan's files, so the count follows them each time the list loads.
        activity.selectedCount = files.count { it.checked }
        // Sorting happens before grouping, so files inside each group stay sorted and groups
        // appear in the order of their first sorted member.
        val comparator: Comparator<MediaFile> = when (groupBy) {
            SortField.NAME -> if (orderDirection == SortOrder.ASC) NameComparator<MediaFile>() else NameDescendingComparator<MediaFile>()
            SortField.SIZE -> if (orderDirection == SortOrder.ASC) SizeComparator<MediaFile>() else SizeDescendingComparator<MediaFile>()
            SortField.TIME -> if (orderDirection == SortOrder.ASC) LastModifiedComparator<MediaFile>() else LastModifiedDescendingComparator<MediaFile>()
        }
        val sortedFiles = files.sortedWith(comparator)

        // The linked map keeps first-seen key order; for example, names sorted ascending give
        // headers A, B, C in that order.
        val mediaEntryPairs: LinkedHashMap<String, MutableList<MediaFile>> = sortedFiles.groupByTo(
            destination = linkedMapOf(),
            keySelector = { file ->
                when (groupBy) {
                    // The key is the name's first character uppercased, so "apple" and "Avocado"
                    // share header "A".
                    SortField.NAME -> file.name.first().toString().uppercase()
                    // The ranges overlap at their ends: exactly 1048576 bytes falls under "less
                    // than 1MB", and exactly 10485760 falls under "less than 10MB".
                    SortField.SIZE -> when (file.size) {
                        in 0L..1048576L -> "less than 1MB"
                        in 1048576L..10485760L -> "less than 10MB"
                        else -> "> 10MB"
                    }
                    SortField.TIME -> FormatUtils.formatDate(file.lastModified)
                }
            }
        )

        val type = activity.mediaType()
        // Header -> Inhalt dieses Headers
        val listOfGroups = ArrayList<MediaEntry>()
        for ((header, files) in mediaEntryPairs) {
            listOfGroups.add(MediaEntry.TitleHeader(header))
            for (index in files.indices) {
                val entry = when (type) {
                    FileType.PICTURE -> MediaEntry.PictureItem(header, files[index], true)
                    FileType.VIDEO -> MediaEntry.VideoItem(header, files[index], true)
                    FileType.AUDIO -> MediaEntry.AudioItem(header, files[index])
                    FileType.DOCUMENT -> MediaEntry.DocumentItem(header, files[index])
                }
                listOfGroups += entry
            }
        }
        return listOfGroups
    }

}
