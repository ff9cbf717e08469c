package com.example.file_recovery.ui.recent

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BackButtonHandler
import app.recover.scan.ScanViewModelInitializer
import app.recover.ui.RecentPlayerAdapter
import base.BaseActivity
import clicks.setClickAction
import kotlinx.coroutines.launch
import media.file.LastModifiedDescendingComparator
import media.file.MediaFile
import net.fileminer.android.R

/**
 * The files the scan found, newest first; a row opens the player.
 */
class RecentActivity : BaseActivity() {
    val adapter = RecentPlayerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent)
        val back = requireViewById<ImageView>(R.id.back)
        back.setClickAction(BackButtonHandler(back))
        val list = requireViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        lifecycleScope.launch {
            ScanViewModelInitializer.INSTANCE.invoke().foundFilesFlow.collect { files ->
                adapter.setItems(files.sortedWith(LastModifiedDescendingComparator<MediaFile>()))
            }
        }
    }
}
