/*
 * Collects the view model's state and writes the size of each of its four file lists into the
 * matching count text view.
 */
package app.vault.home

import com.example.file_recovery.ui.vault.home.VaultHomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VaultHomeFragment.VaultHomeInitObserveCoroutine() {
    // collectLatest cancels an unfinished block when a newer state arrives, but this block never
    // suspends, so each state is applied fully.
    viewModel.value.state.collectLatest {
        binding.textImagesCount.text = it.images.size.toString()
        binding.textVideosCount.text = it.videos.size.toString()
        binding.textAudiosCount.text = it.audio.size.toString()
        binding.textDocumentsCount.text = it.documents.size.toString()
    }
}
