/*
 * Groups recycled files into images, videos, audio and documents by MIME main type. It keeps the
 * view model's recycleFilesFlow set to the latest grouping.
 */
package app.recycle

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class RecycleBinViewModelInit(private val viewModel: RecycleViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine waits until all four queries have emitted once, then rebuilds CategorizedFiles
        // whenever any of them emits. The names are lowercased with Locale.ROOT, so "IMAGE"
        // becomes "image" whatever the device locale. Documents merge text and application types
        // into one query.
        combine(
            viewModel.recycleFileStore.observeByMimeMainTypes(listOf("IMAGE".lowercase(Locale.ROOT))),
            viewModel.recycleFileStore.observeByMimeMainTypes(listOf("VIDEO".lowercase(Locale.ROOT))),
            viewModel.recycleFileStore.observeByMimeMainTypes(listOf("AUDIO".lowercase(Locale.ROOT))),
            viewModel.recycleFileStore.observeByMimeMainTypes(
                listOf(
                    "TEXT".lowercase(Locale.ROOT),
                    "APPLICATION".lowercase(Locale.ROOT)
                )
            )
        ) { image, video, audio, document ->
            CategorizedFiles(image, video, audio, document)
        }.catch { throw it }
            .collect { viewModel.recycleFilesFlow.value = it }
    }
}
