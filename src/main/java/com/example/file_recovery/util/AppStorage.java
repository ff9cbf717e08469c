package com.example.file_recovery.util;

import android.os.Environment;

import java.io.File;

/** Shared storage: the scan walks it, and recovered files are exported to it. */
public final class AppStorage {
    public static final File rootDir = Environment.getExternalStorageDirectory();
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
