package com.example.internal_storage

import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.ViewModel
import com.example.file_recovery.util.AppStorage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shared storage's figures: bytes used and in all, formatted for the screen, and the share used.
 */
class StorageViewModel : ViewModel() {
    val storage = MutableStateFlow<Storage?>(null)

    fun loadStorage(context: Context) {
        val dir = AppStorage.rootDir
        val total = dir.totalSpace
        val used = total - dir.freeSpace
        storage.value = Storage(
            Formatter.formatFileSize(context, used),
            Formatter.formatFileSize(context, total),
            if (total > 0) (used * 100 / total).toInt() else 0,
        )
    }

    data class Storage(val used: String, val total: String, val percent: Int)
}
