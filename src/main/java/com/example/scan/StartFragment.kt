/*
 * Shows the start page, with a tip that follows the shared scan step. Tapping start or the tip
 * asks for storage access through a contract, and when that result comes back the scan is started
 * in the view model.
 */
package com.example.scan

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.permission.StorageAccessContract
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding
import databinding.ModScanFragmentStartBinding
import net.fileminer.android.R
import scanning.ScanStep
import scanning.ScanViewModel
import views.setSafeClickListener

class StartFragment : Fragment(R.layout.dc), View.OnClickListener {
    private val viewModel by activityViewModels<ScanViewModel>()

    private val binding by LifecycleAwareViewBinding { ModScanFragmentStartBinding.bind(requireView()) }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Draws the activity edge to edge each time this view is created.
        requireActivity().enableEdgeToEdge()

        binding.tip.setText(
            when (viewModel.uiState.step) {
                ScanStep.PREPARE -> R.string.ge
                ScanStep.START_SCAN -> R.string.gf
                ScanStep.SCANNING -> R.string.gc
                ScanStep.SCAN_COMPLETED -> R.string.gd
            },
        )

        binding.start.setSafeClickListener(this)
        binding.tip.setSafeClickListener(this)
    }

    override fun onClick(v: View) {
        // Both clickable views lead to the same storage access request.
        activityResultLauncher.launch(Unit)
    }

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the activity result API requires; the callback starts the scan whatever result comes back.
     */
    private val activityResultLauncher = registerForActivityResult(StorageAccessContract(5)) {
        viewModel.startScan()
    }
}
