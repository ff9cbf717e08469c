/*
 * Screen listing the files found by the scan: onCreate wires the back button, attaches
 * RecentPlayerAdapter to the list, and registers a row listener that hands the tapped file to
 * ItemListViewModel before opening RecoveringDialog. A pull on the refresh layout goes to
 * CallbackAdapter, and a coroutine in the lifecycle scope collects the scan's found-files flow,
 * sorting each emission newest first before it reaches the adapter.
 */
package com.example.file_recovery.ui.recent

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.RecycleListController
import app.navigation.BackButtonHandler
import app.permission.CallbackAdapter
import app.recover.scan.ScanViewModelInitializer
import app.recover.ui.RecentPlayerAdapter
import app.recovering.ItemListViewModel
import app.recovering.RecoveringDialog
import base.BaseActivity
import clicks.setClickAction
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.launch
import media.file.LastModifiedDescendingComparator
import media.file.MediaFile
import net.fileminer.android.R

/**
 * The files the scan found, newest first; a row opens the player, its Recover copies the file into
 * the recycle bin, and a pull scans again.
 */
class RecentActivity : BaseActivity() {
    val adapter = RecentPlayerAdapter()
    /**
     * Activity-scoped through viewModels, so it outlives configuration changes and is the instance
     * this activity's store returns.
     */
    val itemList: ItemListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent)
        val back = requireViewById<ImageView>(R.id.back)
        back.setClickAction(BackButtonHandler(back))
        val list = requireViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Each tap replaces items with just the tapped file, so the dialog always works on one
        // file; the position must be valid and the item a MediaFile, or the cast throws.
        adapter.listeners["e_03"] = RecycleListController.OnItemClickListener { position ->
            itemList.items = listOf(adapter.getItem(position) as MediaFile)
            RecoveringDialog().show(supportFragmentManager, RecoveringDialog::class.java.name)
        }
        requireViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener(CallbackAdapter(this, 1))
        lifecycleScope.launch {
            // collect suspends until the lifecycle scope is cancelled, so every new list replaces
            // the adapter's rows; sortedWith returns a sorted copy, so files modified at times 1,
            // 3 and 2 show as 3, 2, 1 without reordering the flow's own list.
            ScanViewModelInitializer.INSTANCE.invoke().foundFilesFlow.collect { files ->
                adapter.setItems(files.sortedWith(LastModifiedDescendingComparator<MediaFile>()))
            }
        }
    }

    companion object {
        @JvmField var CLASS_INIT = 0
    }
}
