/*
 * Shows the scan progress page for the current step of the activity-shared scan view model, with a
 * title that follows the step, a circle that turns while scanning, and native ads. A coroutine
 * tied to the view lifecycle watches the view model state. A changed step detaches and reattaches
 * the fragment so the view is rebuilt, and a result is cleared and opened in the result screen.
 * Ads follow the fragment's resume, pause and destroy.
 */
package com.example.scan

import ads.NativeAdManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding
import com.example.scan.result.EXTRA_SCAN_RESULT
import com.example.scan.result.ScanResultActivity
import databinding.ModScanFragmentBinding
import kotlinx.coroutines.launch
import net.fileminer.android.R
import scanning.ScanStep
import scanning.ScanViewModel
import views.setSafeClickListener

class ScanFragment : Fragment(R.layout.d_) {
    /**
     * Bound from requireView() on use, so it may only be read while a view exists;
     * RotateAnimationObserver also reads it.
     */
    val binding by LifecycleAwareViewBinding { ModScanFragmentBinding.bind(requireView()) }

    private val viewModel by activityViewModels<ScanViewModel>()

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toString()
        // Pads the root by the system bar insets on each inset pass so content stays clear of the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.close.setSafeClickListener { requireActivity().finish() }
        // The title is chosen once per view; a step change rebuilds the view rather than updating
        // this text.
        binding.title.text = getString(
            when (viewModel.uiState.step) {
                ScanStep.PREPARE -> R.string.gk
                ScanStep.START_SCAN -> R.string.gl
                ScanStep.SCANNING -> R.string.gi
                ScanStep.SCAN_COMPLETED -> R.string.gj
            },
        )

        // Runs on the view lifecycle scope, so collection stops when the view is destroyed,
        // including by the detach in collectScanState.
        viewLifecycleOwner.lifecycleScope.launch {
            collectScanState()
        }
        // The circle turns while the scan runs.
        if (viewModel.uiState.step == ScanStep.SCANNING) {
            // A pivot of 0.5 relative to self turns the view about its centre, one full turn per
            // 1000 ms, repeating without end until the observer clears it on stop.
            val turn = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            turn.duration = 1000
            turn.repeatCount = Animation.INFINITE
            viewLifecycleOwner.lifecycle.addObserver(RotateAnimationObserver(this, turn))
        }

        NativeAdManager.loadAds(
            requireActivity() as BaseActivity,
            arrayOf(
                "YOUR_AD_UNIT_ID_3",
                "YOUR_AD_UNIT_ID_4",
                "YOUR_AD_UNIT_ID_5",
                "YOUR_AD_UNIT_ID_2",
            ),
            binding.nativeAdContainer,
        )
    }

    /**
     * A new step shows this page again (title and tip follow the step); a completed scan opens its
     * result once.
     */
    private suspend fun collectScanState() {
        // The step this view was built for; any state carrying a different step triggers a
        // rebuild.
        val shown = viewModel.uiState.step
        viewModel.state.collect { state ->
            state.result?.let {
                // Clearing the result before starting the activity keeps a later emission of this
                // state from opening the result screen a second time.
                viewModel.state.value = state.copy(result = null)
                startActivity(Intent(requireContext(), ScanResultActivity::class.java).putExtra(EXTRA_SCAN_RESULT, it))
            }
            if (state.step != shown) {
                // Detach then attach with commitNow destroys and recreates the view at once, so
                // onViewCreated runs again and reads the new step, while this collector ends with
                // the old view.
                parentFragmentManager.beginTransaction().detach(this).commitNow()
                parentFragmentManager.beginTransaction().attach(this).commitNow()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is visible only between resume and pause.
        binding.toolbar.visibility = View.VISIBLE
        NativeAdManager.load(requireActivity(), "YOUR_AD_UNIT_ID_2")
        NativeAdManager.resume(requireActivity() as BaseActivity, true, requireContext())
    }

    override fun onPause() {
        binding.toolbar.visibility = View.INVISIBLE
        super.onPause()
        NativeAdManager.pause(requireActivity() as BaseActivity)
    }

    /**
     * Ads are destroyed only with the fragment itself, not on each view rebuild.
     */
    override fun onDestroy() {
        super.onDestroy()
        NativeAdManager.destroy(requireActivity() as BaseActivity)
    }
}
