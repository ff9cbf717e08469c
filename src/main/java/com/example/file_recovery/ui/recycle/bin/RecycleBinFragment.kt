/*
 * The Recycle bin tab. onViewCreated wires the permission prompt to the storage helper and each
 * category tile to RecycleListActivity, passing the tile's FileType. Counts and permission state
 * come from RecycleBinInitObserve, which runs in the view lifecycle's scope with this fragment.
 */
package com.example.file_recovery.ui.recycle.bin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.files.model.FileType
import app.permission.StoragePermissionHelper
import app.recycle.RecycleBinInitObserve
import app.recycle.RecycleViewModel
import clicks.setClickAction
import com.example.file_recovery.ui.base.LifecycleAwareViewBinding
import com.example.file_recovery.ui.recycle.list.RecycleListActivity
import databinding.FragmentRecycleBinBinding
import net.fileminer.android.R

/**
 * The hub's Recycle bin tab: the storage-permission prompt, or how many files of each type the
 * bin holds; a type opens its list.
 */
class RecycleBinFragment : Fragment(R.layout.fragment_recycle_bin) {
    /**
     * Bound from requireView, so it works only while the fragment has a view; outside that,
     * requireView throws.
     */
    val binding by LifecycleAwareViewBinding<RecycleBinFragment, FragmentRecycleBinBinding> {
        FragmentRecycleBinBinding.bind(it.requireView())
    }
    val viewModel: RecycleViewModel by viewModels()
    private val permissionHelper = StoragePermissionHelper(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.permissionRequest.setClickAction { permissionHelper.requestStoragePermission(requireActivity()) }
        // Pairs each tile with its FileType, so every tile gets the same click code.
        mapOf(
            binding.picture to FileType.PICTURE,
            binding.video to FileType.VIDEO,
            binding.audio to FileType.AUDIO,
            binding.document to FileType.DOCUMENT,
        ).forEach { (tile, type) ->
            tile.setClickAction {
                // The type travels as a Serializable extra under "params_1".
                startActivity(Intent(requireContext(), RecycleListActivity::class.java).putExtra("params_1", type))
            }
        }
        // Uses the view lifecycle scope, so the observation is cancelled when the view is
        // destroyed, not when the fragment is.
        RecycleBinInitObserve(viewLifecycleOwner.lifecycleScope, this)
    }
}
