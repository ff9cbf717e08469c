/*
 * Creating the ViewModel reads the hidden-file repository through ServiceLocator's lazy, which
 * builds the repository on first access. It then starts a load in viewModelScope, which is
 * cancelled when the ViewModel is cleared. state starts with all four lists empty.
 */
package app.vault.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.HiddenFileRepository
import app.data.entity.HiddenFileEntity
import app.startup.ServiceLocator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The hidden files of each type, for the vault's counts. */
data class VaultHomeFileCounts(
    val images: List<HiddenFileEntity> = emptyList(),
    val videos: List<HiddenFileEntity> = emptyList(),
    val audio: List<HiddenFileEntity> = emptyList(),
    val documents: List<HiddenFileEntity> = emptyList(),
)

class VaultHomeViewModel : ViewModel() {
    /**
     * This throws NullPointerException if ServiceLocator.hiddenFileStore has not been assigned
     * before the ViewModel is created.
     */
    val hiddenFileRepository: HiddenFileRepository = ServiceLocator.hiddenFileStore.value

    val state = MutableStateFlow(VaultHomeFileCounts())

    init {
        viewModelScope.launch { VaultHomeLoadCoroutine() }
    }
}
