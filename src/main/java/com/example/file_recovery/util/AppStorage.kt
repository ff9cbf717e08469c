package com.example.file_recovery.util

import android.os.Environment
import java.io.File

/** The shared storage the scan walks. */
object AppStorage {
    val rootDir: File?
        get() = Environment.getExternalStorageDirectory()
}
