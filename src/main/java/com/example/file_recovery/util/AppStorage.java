package com.example.file_recovery.util;

import android.os.Environment;

import java.io.File;

/** Shared storage, where recovered files are exported to. */
public final class AppStorage {
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /** Where the file search looks. */
    public static final File directory = Environment.getExternalStorageDirectory();
}
