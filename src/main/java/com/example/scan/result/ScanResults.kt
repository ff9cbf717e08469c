/*
 * Reads a ScanResult from an intent and lists its files in the activity's list. The extension
 * property pulls the serializable extra. collectScanResult maps each path to its name and
 * formatted size in the caller's context, then switches to the main thread to attach a simple
 * two-line adapter.
 */
package com.example.scan.result

import android.content.Intent
import android.text.format.Formatter
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ScanResult
import java.io.File

/**
 * Key shared by whoever puts the result and the scanResult property that reads it.
 */
const val EXTRA_SCAN_RESULT = "scan_result"

/**
 * IntentCompat picks the typed or untyped read by API level; a missing extra throws at the !!.
 */
val Intent.scanResult: ScanResult
    get() = IntentCompat.getSerializableExtra(this, EXTRA_SCAN_RESULT, ScanResult::class.java)!!

/**
 * Reads each found file's size off the main thread, then lists name and size.
 */
suspend fun ScanResultActivity.collectScanResult() {
    // File.length touches the disk and returns 0 for a missing path, so such files show a zero
    // size.
    val rows = scanResult.files.map { File(it) }.map { it.name to Formatter.formatFileSize(this, it.length()) }
    // Views may be touched only on the main thread, so the adapter is set here.
    withContext(Dispatchers.Main) {
        binding.list.layoutManager = LinearLayoutManager(this@collectScanResult)
        binding.list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // The row list is fixed when the adapter is made; a later change to the result does
            // not reach it.
            override fun getItemCount() = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                layoutInflater.inflate(android.R.layout.simple_list_item_2, parent, false),
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // text1 shows the name and text2 the size, matching the pair built above.
                ViewCompat.requireViewById<TextView>(holder.itemView, android.R.id.text1).text = rows[position].first
                ViewCompat.requireViewById<TextView>(holder.itemView, android.R.id.text2).text = rows[position].second
            }
        }
    }
}
