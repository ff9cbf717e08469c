/*
 * Shows used and total storage and a percentage bar from StorageViewModel. The view collects
 * viewModel.storage for as long as the view lifecycle scope lives, ignoring nulls. Loading is
 * started both in onStart and each time the fragment is shown after being hidden. Loads run on
 * Dispatchers.IO in the view model's scope rather than the view's, so they are not cancelled with
 * the view.
 */
package com.example.internal_storage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding
import com.example.internal_storage.databinding.ModInternalStorageFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import net.fileminer.android.R

class InternalStorageFragment : Fragment(R.layout.d6) {
    /**
     * Binds from requireView(), so the first read must come after the view exists, as it does
     * inside the collector below.
     */
    private val binding by LifecycleAwareViewBinding { fragment: InternalStorageFragment ->
        ModInternalStorageFragmentBinding.bind(fragment.requireView())
    }

    private val viewModel by viewModels<StorageViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs only while the view lifecycle scope is active, so the cached binding belongs to
            // the current view.
            viewModel.storage.filterNotNull().collect {
                binding.used.text = getString(R.string.storage_used, it.used, it.total)
                binding.progress.progress = it.percent
            }
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The context is taken on the main thread before launching, so the IO coroutine never
            // calls requireContext itself.
            val context = requireContext()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadStorage(context)
            }
        }
    }
    override fun onStart() {
        super.onStart()
        val context = requireContext()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadStorage(context)
        }
    }
}
