/*
 * Merges four repository flows of hidden files, each queried by lowercase MIME-type group names,
 * into one counts object and publishes each result as the view model's state. Documents draw on
 * two groups, text and application.
 */
package app.vault.home

import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

internal suspend fun VaultHomeViewModel.VaultHomeLoadCoroutine() {
    // combine emits nothing until all four flows have emitted once, then rebuilds the object from
    // each flow's latest list whenever any of them changes.
    combine(
        hiddenFileRepository.observeByMimeTypes(
            listOf(
                "IMAGE".lowercase(
                    Locale.ROOT
                )
            )
        ),
        hiddenFileRepository.observeByMimeTypes(
            listOf(
                "VIDEO".lowercase(
                    Locale.ROOT
                )
            )
        ),
        hiddenFileRepository.observeByMimeTypes(
            listOf(
                "AUDIO".lowercase(
                    Locale.ROOT
                )
            )
        ),
        hiddenFileRepository.observeByMimeTypes(
            listOf(
                "TEXT".lowercase(
                    Locale.ROOT
                ), "APPLICATION".lowercase(
                    Locale.ROOT
                )
            )
        ),
    ) { images, videos, audio, documents ->
        VaultHomeFileCounts(
            images = images,
            videos = videos,
            audio = audio,
            documents = documents
        )
    }.catch {
        // Rethrowing the same error means an upstream failure still ends collection and reaches
        // the caller.
        throw it
    }.collect {
        state.value = it
    }
}
