/*
 * Shows a list of HiddenFile entries for one media type, taken from the "params_1" extra, with a
 * selection mode for acting on several rows at once. onCreate binds the layout and wires the
 * toolbar and five buttons to action objects. It picks a three-column grid with sticky headers for
 * pictures and videos, or a plain linear list otherwise, then registers item listeners and starts
 * observing data. The selectionMode and selectedCount flows and fileCount hold the selection
 * state; setSelectionMode and updateSelectorIcon read them to show controls and set the selector
 * icon. Dialog confirmations return through onConfirm, keyed by tag.
 */
package com.example.file_recovery.ui.vault.list

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.databinding.HiddenListBinding
import app.export.ResultScreen
import app.files.model.FileTypes
import app.startup.Analytics
import clicks.setClickAction
import app.decoration.StickyHeaderRunnable
import decoration.addStickyHeader
import app.ui.dialog.AlertDialogFragment
import app.gallery.ApplyMediaTypeFilterAction
import app.gallery.BindHeaderTextAction
import app.gallery.DeleteItemsCoroutine
import app.gallery.GroupedListCoroutine
import app.gallery.HeaderSpanLookup
import app.gallery.HiddenFile
import app.gallery.HiddenListItemClickListener
import app.gallery.HiddenListViewModel
import app.gallery.InitObserveSuspend
import app.gallery.InitViewSuspend
import app.gallery.ItemClickCallback
import app.gallery.LoadDataUpdateContinuation
import app.gallery.RestoreFilesSuspend
import app.gallery.ShowDeleteDialogAction
import app.gallery.ShowRestoreDialogAction
import app.gallery.ShowSortDialogAction
import app.gallery.ToggleSelectAllAction
import app.gallery.ViewModelFactory
import importer.ImportResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingOverlay
import net.fileminer.android.R
import app.sort.SortViewModel
import app.files.model.FileType
import app.files.model.SortField
import app.files.model.SortOrder
import app.recovery.model.RecycleListItem
import app.recycle.list.RecycleListAdapter
import views.addLayoutListener

class HiddenListActivity : BaseActivity(), AlertDialogFragment.ConfirmListener {

    /**
     * Only two tags are handled: "tag1" deletes the selected files and "tag2" restores them. Any
     * other tag does nothing.
     */
    override fun onConfirm(confirmTag: String) {
        when (confirmTag) {
            "tag1" -> {
                lifecycleScope.launch {
                    // The unchecked cast assumes every selected entry is a HiddenFile, and the
                    // selection is read on the main thread before the switch to IO.
                    val selected = adapter.selectedFiles as List<HiddenFile>
                    withContext(Dispatchers.IO) {
                        DeleteItemsCoroutine(selected, listViewModel)
                    }
                }
            }
            "tag2" -> {
                val selected = adapter.selectedFiles as List<HiddenFile>
                val bundle = Bundle()
                // The count is logged as text, so three selected files give "3".
                bundle.putString("param1", selected.size.toString())
                Analytics.getInstance().logEvent("f_hidden_list_screen_restore", bundle)

                // The overlay stays up while the restore runs and is hidden only after the IO
                // block returns.
                LoadingOverlay.show(this, true)
                val activity = this
                activity.lifecycleScope.launch {
                    val exportDir = FileTypes.exportFolder(activity, activity.mediaType)
                    // mkdirs also creates missing parents, and its result is ignored, so a folder
                    // that already exists is fine.
                    exportDir.mkdirs()

                    // The coroutine suspends here, so hiding the overlay, opening the result
                    // screen and finishing all wait for the restore to complete.
                    withContext(Dispatchers.IO) { RestoreFilesSuspend(selected, listViewModel, exportDir)() }

                    LoadingOverlay.hide(activity)

                    // The path is computed again from the same activity and mediaType, so it names
                    // the folder the files were restored into.
                    val exportedPath = FileTypes.exportFolder(activity, activity.mediaType).absolutePath
                    ResultScreen.open(activity, exportedPath)
                    activity.finish()
                }
            }
        }
    }

    lateinit var binding: HiddenListBinding

    /**
     * Exposed as a field so the action and listener objects given this activity can reach the
     * selection and items.
     */
    @JvmField val adapter = RecycleListAdapter()

    /**
     * The "params_1" extra must hold a FileType. If it is missing, the cast throws on first
     * access, and the view model factory is one place that reads it.
     */
    val mediaType by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Falls back to the untyped lookup when the typed one fails
            try {
                intent.getSerializableExtra("params_1", FileType::class.java)!!
            } catch (e: Exception) {
                intent.getSerializableExtra("params_1") as FileType
            }
        } else {
            intent.getSerializableExtra("params_1") as FileType
        }
    }

    /**
     * The factory takes mediaType, so the first access to listViewModel forces the lazy extra read
     * above.
     */
    val listViewModel: HiddenListViewModel by viewModels { ViewModelFactory(mediaType) }
    val sortViewModel: SortViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts. Chosen documents go to ImportResultCallback.
     */
    @JvmField val resultLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments(), ImportResultCallback(this))

    @JvmField val selectionMode: MutableStateFlow<Boolean> = MutableStateFlow(false)

    @JvmField val selectedCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Compared with the selected count to decide whether everything is selected.
     */
    @JvmField var fileCount = 0

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Builds the grouped list on the IO dispatcher, then applies it on the main thread. The
         * apply step needs the main thread because it touches the activity's views.
         */
        suspend fun loadAndRefresh(
            activity: HiddenListActivity,
            sortField: SortField,
            sortOrder: SortOrder
        ) {
            val groupedList =
                withContext(Dispatchers.IO) { GroupedListCoroutine(activity, sortField, sortOrder) }
            withContext(Dispatchers.Main) { LoadDataUpdateContinuation(activity, groupedList, null).invokeSuspend(Unit) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = R.layout.a5
        // The view is inflated without a parent and bound, and its root becomes the content view.
        val inflatedView = layoutInflater.inflate(layout, null, false)
        binding = HiddenListBinding.bind(inflatedView)
        setContentView(binding.root)

        // In selection mode the navigation button leaves it; otherwise it goes back.
        binding.toolbar.setNavigationOnClickListener {
            if (selectionMode.value) lifecycleScope.launch { InitViewSuspend(this@HiddenListActivity)() }
            else onBackPressedDispatcher.onBackPressed()
        }

        binding.toolbar.setTitle(FileTypes.title(mediaType))

        binding.sorted.addLayoutListener()
        binding.sorted.setClickAction(ShowSortDialogAction(this))

        binding.btnImport.addLayoutListener()
        binding.btnImport.setClickAction(ApplyMediaTypeFilterAction(this))

        binding.delete.addLayoutListener()
        binding.delete.setClickAction(ShowDeleteDialogAction(this))

        binding.restore.addLayoutListener()
        binding.restore.setClickAction(ShowRestoreDialogAction(this))

        binding.selector.addLayoutListener()
        binding.selector.setClickAction(ToggleSelectAllAction(this))

        // Pictures and videos use a grid whose span sizes come from HeaderSpanLookup and get the
        // sticky header decoration. Every other type uses a single-column list without it.
        val isMediaList = mediaType == FileType.PICTURE || mediaType == FileType.VIDEO
        if (isMediaList) {
            binding.recycleList.layoutManager =
                GridLayoutManager(this, 3).apply {
                    spanSizeLookup = HeaderSpanLookup(this@HiddenListActivity)
                }
            binding.recycleList.addStickyHeader()
        } else {
            binding.recycleList.layoutManager = LinearLayoutManager(this)
        }

        binding.recycleList.adapter = adapter

        val header = binding.stickyHeader.header

        // Posted so it runs on a later main-thread pass, after the layout manager and adapter
        // above are in place.
        binding.recycleList.post(
            StickyHeaderRunnable(
                header,
                binding.recycleList,
                BindHeaderTextAction(this@HiddenListActivity)
            )
        )

        adapter.listeners.put("e_02", HiddenListItemClickListener(this@HiddenListActivity))

        adapter.listeners.put(
            "l_e_01",
            ItemClickCallback(
                this@HiddenListActivity
            )
        )

        // Starts in normal mode, so the selection controls are hidden and every file row is
        // unchecked.
        setSelectionMode(false)

        // Observation starts last, once views, adapter and listeners exist.
        lifecycleScope.launch { InitObserveSuspend(this@HiddenListActivity)(this) }
    }

    /**
     * Updates the delete and restore buttons and the selector icon from a selection count.
     */
    fun updateSelectorIcon(count: Int) {
        // No selection disables delete and restore. The icon depends only on whether the count
        // equals fileCount.
        val isOff = count == 0
        binding.delete.isEnabled = !isOff
        binding.restore.isEnabled = !isOff
        // With fileCount 5, a count of 5 shows fd and a count of 4 shows g6. With fileCount 0 and
        // a count of 0, fd shows while delete and restore are disabled.
        val selected = if (count == fileCount) true else false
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

        // Only file rows change, so entering selection mode checks every row and leaving it clears
        // them all. Other item kinds are left as they are.
        val items = adapter.items.toList()
        items.forEach { item ->
            if (item is RecycleListItem.SelectableFileItem) {
                item.checked = enable
            }
        }

        // Uses the current selectedCount flow value, not the number of rows just checked, so the
        // icon follows whatever count was last published.
        updateSelectorIcon(selectedCount.value)
        adapter.setItems(items)
    }

}
