package app.recover.observers

import app.files.model.SortField
import app.files.model.SortOrder
import media.file.MediaFile

enum class ScanState { INIT, EXECUTING, FINISHED }

/** What the Recover tab shows of a scan: its state, the files found so far and the sort choice. */
data class ScanUiState(
    val state: ScanState = ScanState.INIT,
    val foundFiles: List<MediaFile> = emptyList(),
    val fileList: SortField = SortField.TIME,
    val sortedFileList: SortOrder = SortOrder.DESC,
)
