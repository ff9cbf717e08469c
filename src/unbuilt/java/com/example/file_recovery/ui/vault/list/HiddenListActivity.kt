package com.example.file_recovery.ui.vault.list

import analytics.AppAnalytics
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.ui.platform.r2_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.google.android.gms.internal.ads.nj
import contract.OpenFilesContract
import databinding.ActivityHiddenListBinding
import app.decoration.StickyHeaderRunnable
import decoration.addStickyHeader
import app.ui.dialog.AlertDialogFragment
import extensions.onClick
import app.gallery.ApplyMediaTypeFilterAction
import app.gallery.BindHeaderTextAction
import app.gallery.DeleteItemsCoroutine
import app.gallery.GalleryAdapter
import app.gallery.GroupedListCoroutine
import app.gallery.HeaderSpanLookup
import app.gallery.HiddenListItemClickListener
import hiddenlist.HiddenListViewModel
import app.gallery.InitObserveSuspend
import app.gallery.ItemClickCallback
import app.gallery.LoadDataUpdateContinuation
import app.gallery.RestoreFilesSuspend
import app.gallery.ShowDeleteDialogAction
import app.gallery.ShowRestoreDialogAction
import app.gallery.ShowSortDialogAction
import app.gallery.ToggleSelectAllAction
import app.gallery.ViewModelFactory
import importer.ImportResultCallback
import items.ListItemRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingOverlay
import net.fileminer.android.R
import app.sort.SortViewModel
import ui.HiddenFile
import ui.MediaType
import app.files.model.SortOrder
import views.setHeight

class HiddenListActivity : BaseActivity(), AlertDialogFragment.ConfirmListener {

    override fun onAlertDialogConfirm(confirmTag: String) {
        when (confirmTag) {
            "tag1" -> {
                // Deletion runs on the IO dispatcher and receives the selection as it stands when
                // the dialog is confirmed.
                lifecycleScope.launch {
                    withContext(
                        Dispatchers.IO,
                        DeleteItemsCoroutine(viewModel = listViewModel, adapter.selectedItems)
                    )
                }
            }
            "tag2" -> {
                val selected = adapter.selectedItems
                val bundle = Bundle()
                // The event records how many items were chosen, as text; three selected items give
                // "3".
                bundle.putString("param1", selected.size.toString())
                AppAnalytics.instance().logEvent("f_hidden_list_screen_restore", bundle)

                // The overlay stays up for the whole restore, because withContext suspends until
                // the IO work returns.
                LoadingOverlay.show(this, true)
                val activity = this
                activity.lifecycleScope.launch {
                    val exportDir = nj.e(activity, activity.mediaType)
                    // The directory is created before the restore starts, so the restored files
                    // have somewhere to go.
                    exportDir.mkdirs()

                    withContext(Dispatchers.IO, RestoreFilesSuspend(selected, listViewModel, exportDir))

                    LoadingOverlay.hide(activity)

                    // This runs only after the restore has finished, and the activity closes once
                    // the path has been passed on.
                    val exportedPath = nj.e(activity, activity.mediaType).absolutePath
                    r2_2.o(activity, exportedPath)
                    activity.finish()
                }
            }
        }
    }

    lateinit var binding: ActivityHiddenListBinding

    val adapter = GalleryAdapter()

    /**
     * The "params_1" extra must hold a MediaType. If it is missing, the cast throws on first
     * access, and the view model factory is one place that reads it.
     */
    val mediaType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Falls back to the untyped lookup when the typed one fails
            try {
                intent.getSerializableExtra("params_1", MediaType::class.java)!!
            } catch (e: Exception) {
                intent.getSerializableExtra("params_1") as MediaType
            }
        } else {
            intent.getSerializableExtra("params_1") as MediaType
        }
    }

    val listViewModel: HiddenListViewModel by viewModels { ViewModelFactory(mediaType) }
    val vaultViewModel: SortViewModel by viewModels()

    val resultLauncher =
        registerForActivityResult(OpenFilesContract(), ImportResultCallback(this))

    val busyState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val sortState: MutableStateFlow<Int> = MutableStateFlow(0)

    var selectedSortIndex = 0

    companion object {
        const val DEFAULT_POSITION = 0

        suspend fun loadAndRefresh(
            activity: HiddenListActivity,
            recycleActivity: HiddenFile,
            sortOrder: SortOrder
        ) {
            // Grouping runs on IO, and the result is handed to the main thread, where the list is
            // updated.
            val groupedList =
                withContext(Dispatchers.IO, GroupedListCoroutine(activity, recycleActivity, sortOrder))
            withContext(Dispatchers.Main, LoadDataUpdateContinuation(activity, groupedList))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = R.layout.a5
        val inflatedView = layoutInflater.inflate(layout, null, false)
        binding = ActivityHiddenListBinding.bind(inflatedView)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbar.setTitle(nj.f(mediaType))

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.sorted.setHeight()
        binding.sorted.onClick(ShowSortDialogAction(this))

        binding.btnImport.setHeight()
        binding.btnImport.onClick(ApplyMediaTypeFilterAction(this))

        binding.delete.setHeight()
        binding.delete.onClick(ShowDeleteDialogAction(this))

        binding.restore.setHeight()
        binding.restore.onClick(ShowRestoreDialogAction(this))

        binding.selector.setHeight()
        binding.selector.onClick(ToggleSelectAllAction(this))

        // Pictures and videos get a grid with section headers and a sticky header. Every other
        // type gets a plain vertical list.
        val isMediaList = mediaType == MediaType.PICTURE || mediaType == MediaType.VIDEO
        if (isMediaList) {
            binding.recycleList.layoutManager =
                GridLayoutManager(this, 1).apply {
                    spanSizeLookup = HeaderSpanLookup(this@HiddenListActivity)
                }
            binding.recycleList.addStickyHeader()
        } else {
            binding.recycleList.layoutManager = LinearLayoutManager(this)
        }

        binding.recycleList.adapter = adapter

        val header = binding.stickyHeader.header

        // The header binding is posted to the main queue, so it runs only after onCreate has
        // finished attaching the adapter and layout manager.
        binding.recycleList.post(
            StickyHeaderRunnable(
                header,
                binding.recycleList,
                BindHeaderTextAction(this@HiddenListActivity)
            )
        )

        adapter.eventHandlers.put("e_02", HiddenListItemClickListener(this@HiddenListActivity))

        adapter.eventHandlers.put(
            "l_e_01",
            ItemClickCallback(
                this@HiddenListActivity
            )
        )

        // The screen starts in normal mode with every row unchecked, before the data observation
        // begins.
        setSelectionMode(false)

        lifecycleScope.launch(block = InitObserveSuspend(this@HiddenListActivity))
    }

    fun updateSelectorIcon(state: Int) {
        // State 0 disables delete and restore. The icon depends only on whether the state equals
        // selectedSortIndex.
        val isOff = state == 0
        binding.delete.isEnabled = !isOff
        binding.restore.isEnabled = !isOff
        val selected = if (state == selectedSortIndex) true else false
        binding.selector.setImageResource(if (selected) R.drawable.fd else R.drawable.g6)
    }

    fun setSelectionMode(enable: Boolean) {
        binding.delete.visibility = if (enable) View.VISIBLE else View.GONE
        binding.restore.visibility = if (enable) View.VISIBLE else View.GONE
        binding.selector.visibility = if (enable) View.VISIBLE else View.GONE
        val normal = !enable
        binding.sorted.visibility = if (normal) View.VISIBLE else View.GONE
        binding.btnImport.visibility = if (normal) View.VISIBLE else View.GONE
        binding.toolbar.setNavigationIcon(if (enable) R.drawable.ff else R.drawable.f6)

        // Only Row items change, so entering selection mode checks every row and leaving it clears
        // them all. Other item kinds are left as they are.
        val items = adapter.items.toList()
        items.forEach { item ->
            if (item is ListItemRow.Row) {
                item.checked = enable
            }
        }

        // The selector icon is refreshed before the updated list is submitted.
        updateSelectorIcon(sortState.value)
        adapter.submit(items)
    }

}
