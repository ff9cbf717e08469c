/*
 * Scans the app's storage root for recoverable media and publishes what it finds through state
 * flows. startScan walks the directory tree lazily on the IO dispatcher and detects each non-empty
 * file's MIME type with Tika. Each file becomes a MediaFile, gets a duration if it is audio or
 * video, and is dropped if it lies in an export folder or outside the known categories. Matches
 * are appended to foundFiles and tallied in per-kind counters. An init-time collector merges the
 * scan flows with the inherited file-list flows into uiState.
 */
package app.recover.scan

import androidx.lifecycle.viewModelScope
import app.files.model.FileCategory
import app.files.model.FileType
import app.files.model.FileTypes
import app.files.model.FilesViewModel
import app.recover.observers.ScanState
import app.recover.observers.ScanUiState
import com.example.file_recovery.util.AppStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import media.file.MediaFile
import media.file.MediaFiles
import org.apache.tika.Tika
import java.io.File

class RecoverScanViewModel : FilesViewModel() {
    /**
     * Held so that startScan can refuse to start a second walk while this one is still active.
     */
    var scanJob: Job? = null

    val scanState = MutableStateFlow(ScanState.INIT)
    val foundFiles = MutableStateFlow(listOf<MediaFile>())
    val uiState = MutableStateFlow(ScanUiState())

    val foundFilesFlow: StateFlow<List<MediaFile>> = foundFiles.asStateFlow()

    val imageCount = MutableStateFlow(0)
    val imageCountFlow = imageCount.asStateFlow()
    val videoCount = MutableStateFlow(0)
    val videoCountFlow = videoCount.asStateFlow()
    val audioCount = MutableStateFlow(0)
    val audioCountFlow = audioCount.asStateFlow()
    val textCount = MutableStateFlow(0)
    val textCountFlow = textCount.asStateFlow()

    /**
     * Runs for the ViewModel's lifetime, so uiState follows the scan without any extra call.
     */
    init {
        viewModelScope.launch {
            // Emits a new ScanUiState whenever any of the four flows changes, once each has a
            // value.
            combine(scanState, foundFiles, fileListState, sortedFileListState) { state, files, fileList, sortedFileList ->
                ScanUiState(state, files, fileList, sortedFileList)
            }
                .catch { throw it }
                .collect { uiState.value = it }
        }
    }

    fun startScan() {
        // A null or finished job lets a new scan start. A call made during a running scan does
        // nothing.
        if (scanJob?.isActive != true) {
            scanJob = viewModelScope.launch(Dispatchers.IO) {
                try {
                    scanState.value = ScanState.EXECUTING

                    // Results and counters are reset before the walk so that a rescan starts from
                    // zero.
                    foundFiles.value = listOf()
                    imageCount.value = 0
                    videoCount.value = 0
                    audioCount.value = 0
                    textCount.value = 0

                    // Counts every visited entry of the walk; the value is not read anywhere.
                    var visitedCount = 0
                    // The export folder for each FileType is resolved once, and files under any of
                    // them are filtered out below.
                    val dirsPerType = FileType.values().map {
                        FileTypes.exportFolder(application, it)
                    }
                    val dirs = dirsPerType
                    val tika = Tika()
                    try {
                        // If rootDir is null, the !! throws here, the catch below logs it, and the
                        // state still ends as FINISHED with no results.
                        File(AppStorage.rootDir?.path!!).walk()
                            .filter {
                                visitedCount++
                                it.isFile &&
                                        it.length() != 0L &&
                                        !it.path.contains("thumbnails")
                            }
                            .map {
                                // A failed detection yields "N/A", which splits into "N" and "A".
                                // The uppercase "N" never equals a lowercased category name, so
                                // the category filter drops that file.
                                val type = try {
                                    tika.detect(it)
                                } catch (ex: Throwable) {
                                    ex.printStackTrace()
                                    "N/A"
                                }
                                // For example, "video/mp4" splits into main type "video" and
                                // subtype "mp4".
                                val typeSep = type.split("/")
                                MediaFile(it.path, it.name, it.extension, it.length(), it.lastModified(), type, typeSep[0], typeSep[1])
                                    .apply {
                                        try {
                                            // Only audio and video get a duration. If reading it
                                            // throws, duration keeps its default.
                                            if (mimeMainType == "VIDEO".lowercase() || mimeMainType == "AUDIO".lowercase())
                                                duration = MediaFiles.duration(application, it)
                                        } catch (ex: Throwable) {
                                            ex.printStackTrace()
                                        }
                                    }
                            }
                            .filter { mediaFile -> dirs.none { mediaFile.path.startsWith(it.path) } }
                            .filter { mediaFile ->
                                FileCategory.values().any { it.name.lowercase().contentEquals(mediaFile.mimeMainType) }
                            }
                            .forEach {
                                when {
                                    it.mimeMainType == "IMAGE".lowercase() -> {
                                        // Images of 16,000,000 bytes or more are skipped. For
                                        // example, a 20 MB photo is neither listed nor counted.
                                        if (it.size < 16_000_000) {
                                            // Adding builds a new list and assigns it, so the
                                            // StateFlow emits once for each file found.
                                            foundFiles.value += it
                                            imageCount.value += 1
                                        }
                                    }
                                    it.mimeMainType == "VIDEO".lowercase() -> {
                                        foundFiles.value += it
                                        videoCount.value += 1
                                    }
                                    it.mimeMainType == "AUDIO".lowercase() -> {
                                        foundFiles.value += it
                                        audioCount.value += 1
                                    }

                                    // Application types are counted together with text.
                                    it.mimeMainType == "TEXT".lowercase() || it.mimeMainType == "APPLICATION".lowercase() -> {
                                        foundFiles.value += it
                                        textCount.value += 1
                                    }
                                    else -> foundFiles.value += it
                                }
                            }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Reached after a normal walk and also after the inner catch has logged an
                    // error.
                    scanState.value = ScanState.FINISHED
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    scanState.value = ScanState.FINISHED
                }
            }
        }
    }
}
