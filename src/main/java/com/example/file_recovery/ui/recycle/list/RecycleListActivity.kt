/*
 * Shows the recycle-bin files of a single file type taken from the intent, as a three-column grid
 * with a sticky header for pictures and videos or as a plain list for other types. onCreate wires
 * the toolbar buttons to the delete, sort-info and export actions, attaches the adapter and starts
 * InitObserveCoroutine with this activity. loadSortedFiles sorts the view model's current recycle
 * state on the IO dispatcher, then applies the result on the main dispatcher. onConfirm deletes
 * the adapter's selected files on IO while a loading overlay is shown. A native ad slot is loaded
 * on resume, checked for expiry on pause and released on destroy.
 */
package com.example.file_recovery.ui.recycle.list

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ads.interstitial.NativeAdSlot
import base.BaseActivity
import clicks.setClickAction
import databinding.RecycleListBinding
import app.decoration.StickyHeaderRunnable
import decoration.addStickyHeader
import app.files.model.FileTypes
import app.ui.dialog.AlertDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingOverlay
import app.files.model.FileType
import app.files.model.SortField
import app.files.model.SortOrder
import navigation.NavigationBackListener
import app.recycle.list.ApplyLoadedDataAction
import app.recycle.list.DeleteRecycleItems
import app.recycle.list.DeleteSelectedAction
import app.recycle.list.ExportSelectedAction
import app.recycle.list.FileTypeViewModelFactory
import app.recycle.list.HeaderTextBinder
import app.recycle.list.InitObserveCoroutine
import app.recycle.list.ItemClickListener
import app.recycle.list.RecycleListAdapter
import app.recycle.list.RecycleListLoader
import app.recycle.list.RestoreViewModel
import app.recycle.list.RecycleSpanSizeLookup
import app.recycle.list.ShowInfoDialogAction
import app.sort.SortViewModel
import views.addLayoutListener

class RecycleListActivity : BaseActivity(), AlertDialogFragment.ConfirmListener {
    lateinit var binding: RecycleListBinding

    /**
     * Read lazily, so the intent must carry "params_1" by first access; on API 33+ the typed
     * getter is tried first, and if it throws, including through !! on a null result, the untyped
     * cast is used instead.
     */
    val mediaType: FileType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                intent.getSerializableExtra("params_1", FileType::class.java)!!
            } catch (e: Exception) {
                intent.getSerializableExtra("params_1") as FileType
            }
        } else {
            intent.getSerializableExtra("params_1") as FileType
        }
    }
    @JvmField val adapter = RecycleListAdapter()

    /**
     * The factory takes mediaType, so creating this view model also forces the lazy intent read.
     */
    val viewModel: RestoreViewModel by viewModels { FileTypeViewModelFactory(mediaType) }
    val sortViewModel: SortViewModel by viewModels()
    private val adCount by lazy { nativeAdCount() }

    val selectedCount = MutableStateFlow(0)
    private val adSlot = NativeAdSlot("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

    // sắp xếp danh sách trên luồng IO rồi áp dụng kết quả trên luồng chính
    suspend fun loadSortedFiles(sortField: SortField, sortOrder: SortOrder) {
        // The state is read once here, before the dispatcher switch, so changes made to
        // recycleState while sorting runs are not part of this result.
        val rawFiles = viewModel.recycleState.value
        val sortedFiles = withContext(Dispatchers.IO) {
            RecycleListLoader(rawFiles, sortField, sortOrder, this@RecycleListActivity)()
        }

        withContext(Dispatchers.Main) {
            // The sorted list is applied on the main dispatcher, after the IO work has returned.
            ApplyLoadedDataAction(this@RecycleListActivity, sortedFiles, null).invokeSuspend(Unit)
        }
    }

    /**
     * Gọi khi người dùng đã xác nhận xoá file
     */
    override fun onConfirm(confirmTag: String?) {
        // Shown before the coroutine is launched, so the overlay appears before any deletion work
        // starts.
        LoadingOverlay.show(this, true)

        lifecycleScope.launch {
            // The selection is read on the main thread, before switching to IO.
            val selectedFiles = adapter.getSelectedFiles()
            withContext(Dispatchers.IO) {
                DeleteRecycleItems(viewModel, selectedFiles)()
            }

            LoadingOverlay.hide(this@RecycleListActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecycleListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener(NavigationBackListener(binding.toolbar))
        binding.toolbar.setTitle(FileTypes.title(mediaType))
        binding.delete.addLayoutListener()
        binding.delete.setClickAction(DeleteSelectedAction(this))
        binding.sorted.addLayoutListener()
        binding.sorted.setClickAction(ShowInfoDialogAction(this))
        binding.export.addLayoutListener()
        binding.export.setClickAction(ExportSelectedAction(this))

        // Only PICTURE and VIDEO take the grid and sticky-header branch.
        val isMediaMode = mediaType == FileType.PICTURE || mediaType == FileType.VIDEO
        if (isMediaMode) {
            binding.recycleList.layoutManager = GridLayoutManager(this, 3).apply {
                // The lookup decides, for each position, how many of the three spans an item
                // occupies.
                spanSizeLookup = RecycleSpanSizeLookup(this@RecycleListActivity)
            }

            binding.recycleList.addStickyHeader()
        } else {
            binding.recycleList.layoutManager = LinearLayoutManager(this)
        }

        binding.recycleList.adapter = adapter
        // Posting delays the runnable until after this onCreate pass, once the layout manager and
        // adapter are set.
        binding.recycleList.post(
            StickyHeaderRunnable(
                binding.stickyHeader.header,
                binding.recycleList,
                HeaderTextBinder(this)
            )
        )

        val listener = ItemClickListener(this)
        // Stored under the key "e_02"; putting a second listener under the same key replaces this
        // one.
        adapter.listeners["e_02"] = listener

        lifecycleScope.launch {
            // Receives the lifecycleScope coroutine, so its work is cancelled when the activity is
            // destroyed.
            InitObserveCoroutine(this@RecycleListActivity).invoke(this)
        }

    }

    // hiển thị quãng cáo
    override fun onResume() {
        super.onResume()

        // adCount is lazy, so whether the ad loads is fixed once per activity instance.
        if (adCount > 0) {
            adSlot.loadSlotIfNeeded(this@RecycleListActivity, binding.nativeAdTemplate)
        } else {
            binding.nativeAdTemplate.visibility = View.GONE
        }
    }

    // giải phóng
    override fun onDestroy() {
        adSlot.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause, on each pause, against the same template view used in
        // onResume.
        adSlot.releaseIfExpired(binding.nativeAdTemplate)
    }
}
