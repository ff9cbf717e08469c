/*
 * Binds a recover screen's views to storage permission and scan progress by starting several
 * coroutines in a caller-supplied scope. Permission changes show or hide the permission card,
 * start a scan and recolour the four category counters. Scan UI state, collected only while the
 * fragment's lifecycle is at least RESUMED, toggles the scan controls and fills the recent-files
 * card. Separate count flows write the total and per-category numbers and feed the ratio circle.
 */
package app.recover.observers

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.example.file_recovery.ui.recover.RecoverFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.fileminer.android.R
import app.permission.StoragePermissionHelper
import media.file.LastModifiedDescendingComparator
import media.file.MediaFile
import kotlin.coroutines.Continuation

private val RecoverFragment.binding get() = binding()
/**
 * The getter runs on every access, so each use goes back through the static accessor.
 */
private val RecoverFragment.scanViewModel get() = RecoverFragment.getScanViewModel(this)

/**
 * Implementing the suspend function type lets an instance be passed and invoked as a suspend block
 * taking a CoroutineScope; invoke just delegates to initObserve.
 */
internal class RecoverInitObserveScope(private val fragment: RecoverFragment, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.initObserve(scope)

    // Returns right after launching seven child coroutines; each keeps collecting until the scope
    // is cancelled.
    fun RecoverFragment.initObserve(scope: CoroutineScope) {
            // observe permission
            scope.launch {
                StoragePermissionHelper.permissionStateFlow.collect { hasPermission ->
                    binding.cardPermission.isVisible = !hasPermission

                    // Every true emission calls startScan, so a repeated true value calls it
                    // again.
                    if (hasPermission) {
                        scanViewModel.startScan()
                    } else {
                        // The recent card is hidden here only on denial; when permission is
                        // granted, its visibility is left to the UI-state collector.
                        binding.cardRecent.isVisible = false
                    }
                    // Colour qy is used when permission is granted and r0 otherwise, then applied
                    // to all four count labels.
                    val color = ResourcesCompat.getColor(
                        resources,
                        if (hasPermission) R.color.qy else R.color.r0,
                        null
                    )

                    binding.categoryOneCount.setTextColor(color)
                    binding.categoryTwoCount.setTextColor(color)
                    binding.categoryThreeCount.setTextColor(color)
                    binding.categoryFourCount.setTextColor(color)
                }
            }

            // observe ui state
            scope.launch {
                // This is the only collector gated by flowWithLifecycle: it stops below RESUMED
                // and starts again on resume.
                scanViewModel.uiState.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { state ->
                    binding.scan.isVisible = state.state == ScanState.INIT
                    binding.clickScan.isVisible = state.state == ScanState.INIT
                    binding.scanAgain.isVisible = state.state == ScanState.FINISHED
                    // In a state that is neither INIT nor FINISHED, both scan buttons and
                    // scanAgain are hidden while the results are shown.
                    binding.recoverable.isVisible = state.state != ScanState.INIT
                    binding.sum.isVisible = state.state != ScanState.INIT

                    // recent found
                    val recent = state.foundFiles
                        .sortedWith(LastModifiedDescendingComparator<MediaFile>())
                        .take(4)

                    // Shows at most the four newest files. An empty
                    // list hides the card.
                    binding.cardRecent.isVisible = recent.isNotEmpty()
                    // The adapter receives the same list, even when it is empty.
                    adapter.setItems(recent)
                }
            }

            // observe flows
            scope.launch {
                // The total comes from the found-files list size, not from summing the category
                // counts.
                scanViewModel.foundFilesFlow.collect { files ->
                    binding.sum.text = files.size.toString()
                }
            }

            scope.launch {
                scanViewModel.imageCountFlow.collect { count ->
                    binding.categoryOneCount.text = count.toString()
                    // Each category collector passes only its own count to setRatios, by named
                    // argument.
                    binding.scanCircleRatio.setRatios(image = count)
                }
            }

            scope.launch {
                scanViewModel.videoCountFlow.collect { count ->
                    binding.categoryTwoCount.text = count.toString()
                    binding.scanCircleRatio.setRatios(video = count)
                }
            }

            scope.launch {
                scanViewModel.audioCountFlow.collect { count ->
                    binding.categoryThreeCount.text = count.toString()
                    binding.scanCircleRatio.setRatios(audio = count)
                }
            }

            scope.launch {
                scanViewModel.textCountFlow.collect { count ->
                    binding.categoryFourCount.text = count.toString()
                    binding.scanCircleRatio.setRatios(document = count)
                }
            }
        }
}
