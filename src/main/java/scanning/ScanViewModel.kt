package scanning

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.file_recovery.util.AppStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ScanResult

/** The scan step, and the files found once the scan completes (until the result screen takes them). */
data class ScanUiState(val step: ScanStep, val result: ScanResult? = null)

/**
 * Walks the shared storage for files, newest first, passing the steps of [ScanStep].
 */
class ScanViewModel(application: Application) : AndroidViewModel(application) {
    val state = MutableStateFlow(ScanUiState(ScanStep.PREPARE))

    val uiState: ScanUiState get() = state.value

    fun startScan() {
        viewModelScope.launch {
            state.value = ScanUiState(ScanStep.START_SCAN)
            val root = AppStorage.rootDir
            state.value = ScanUiState(ScanStep.SCANNING)
            val files = withContext(Dispatchers.IO) {
                root.walk().filter { it.isFile }.sortedByDescending { it.lastModified() }
                    .mapTo(ArrayList()) { it.path }
            }
            state.value = ScanUiState(ScanStep.SCAN_COMPLETED, ScanResult(files))
        }
    }
}
