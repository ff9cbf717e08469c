package com.example.file_recovery.util;

import android.os.Environment;

/** Shared storage, where recovered files are exported to. */
public final class AppStorage {
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
