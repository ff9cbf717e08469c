/*
 * Shows one folder's found files of a single type and lets the user select them for recovery.
 * onCreate inflates the layout, wires the toolbar, sort and export buttons, and picks a grid or a
 * row layout from the "type" extra. It then attaches the adapter, sticky header and selection
 * listener, and starts an observer coroutine. loadData builds the items on the IO dispatcher and
 * applies them on the main thread. selectedCount is the shared state that refreshUi turns into
 * button state, so it may run only after binding is assigned.
 */
package com.example.file_recovery.ui.recover.list.content

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.decoration.StickyHeaderRunnable
import app.files.model.FileType
import app.files.model.SortField
import app.files.model.SortOrder
import app.recover.scan.RecoverScanViewModel
import app.recover.scan.ScanViewModelInitializer
import app.recovering.ItemListViewModel
import app.sort.SortViewModel
import app.recover.list.BindTitleAction
import app.recover.list.ContentListAdapter
import app.recover.list.GridSpanSizeLookup
import app.recover.list.InitObserveCoroutine
import app.recover.list.LoadDataCoroutine
import app.recover.list.LoadDataUpdateAction
import app.recover.list.SelectionListener
import app.recover.list.ShowInfoDialogAction
import app.recover.list.SubmitSelectionAction
import base.BaseActivity
import clicks.setClickAction
import databinding.RecycleListBinding
import decoration.addStickyHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingOverlay
import navigation.NavigationBackListener
import net.fileminer.android.R

/**
 * The found files of one type in one folder (extras "type", "folder"): grouped and sorted by the
 * sort dialog's choice, selectable, and recovered into the recycle bin.
 */
class RecoverableContentListActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: RecycleListBinding

    @JvmField val listController = ContentListAdapter()
    /**
     * Resolved on first access through the initializer object, not through the activity's
     * ViewModel store.
     */
    @JvmField val scanViewModelLazy: Lazy<RecoverScanViewModel> = lazy(ScanViewModelInitializer.INSTANCE)
    @JvmField val sortViewModelLazy: Lazy<SortViewModel> = viewModels()
    @JvmField val viewState: Lazy<ItemListViewModel> = viewModels()
    /**
     * The "folder" extra is read once, on first access; if it is missing, the !! throws.
     */
    @JvmField val folderLazy: Lazy<String> = lazy { intent.getStringExtra("folder")!! }
    /**
     * Number of files currently selected; at 0, refreshUi disables both the recover and the count
     * buttons.
     */
    @JvmField var selectedCount = 0

    /**
     * Reads the extra again on every call. API 33 and later use the typed overload, older levels
     * use a cast, and a missing extra fails on both paths.
     */
    fun mediaType(): FileType =
        if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra("type", FileType::class.java)!!
        else intent.getSerializableExtra("type") as FileType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before everything below, since each later step and refreshUi go through
        // binding.
        binding = RecycleListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener(NavigationBackListener(binding.toolbar))
        binding.toolbar.title = folderLazy.value
        binding.delete.visibility = View.GONE
        binding.sorted.setClickAction(ShowInfoDialogAction(this))
        binding.export.setClickAction(SubmitSelectionAction(this))

        // Pictures and videos are tiles in a 3-column grid; audio and documents are rows.
        if (mediaType() == FileType.PICTURE || mediaType() == FileType.VIDEO) {
            binding.recycleList.layoutManager = GridLayoutManager(this, 3).apply {
                spanSizeLookup = GridSpanSizeLookup(this@RecoverableContentListActivity)
            }
            binding.recycleList.addStickyHeader()
        } else {
            binding.recycleList.layoutManager = LinearLayoutManager(this)
        }
        binding.recycleList.adapter = listController
        // post puts the sticky-header setup on the view's message queue, so it runs after
        // onCreate, once the list has its layout manager and adapter.
        binding.recycleList.post(StickyHeaderRunnable(binding.stickyHeader.header, binding.recycleList, BindTitleAction(this)))
        // The adapter keeps listeners in a map by key; a second put under "e_02" would replace
        // this one.
        listController.listeners["e_02"] = SelectionListener(this)
        // Sets the first button state: with nothing selected both buttons are disabled and the
        // count shows 0.
        refreshUi()

        // Runs in lifecycleScope, so the observation is cancelled when the activity is destroyed.
        lifecycleScope.launch { InitObserveCoroutine(this@RecoverableContentListActivity).invoke() }
    }

    /** Regroups the folder's files by the field, in the order. */
    suspend fun loadData(field: SortField, order: SortOrder) {
        // The items are built off the main thread; withContext suspends until they are ready.
        val items = withContext(Dispatchers.IO) { LoadDataCoroutine(this@RecoverableContentListActivity, field, order)() }
        // The update action touches views, so it is switched back to the main thread.
        withContext(Dispatchers.Main) { LoadDataUpdateAction(this@RecoverableContentListActivity, items, null).invokeSuspend(Unit) }
    }

    /** The recover button: enabled while files are selected, with their count. */
    fun refreshUi() {
        binding.recoverButton.isEnabled = selectedCount > 0
        binding.countButton.isEnabled = selectedCount > 0
        // For example, with 3 files selected the text is the recover string followed by "(3)".
        binding.countButton.text = getString(R.string.recover) + "($selectedCount)"
    }

    fun setLoading(loading: Boolean) {
        if (loading) LoadingOverlay.show(this, false) else LoadingOverlay.hide(this)
    }
}
