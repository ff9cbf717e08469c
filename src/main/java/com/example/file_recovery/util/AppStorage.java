package com.example.file_recovery.util;

import android.os.Environment;

import java.io.File;

/** Shared storage: the scan walks it, and recovered files are exported to it. */
public final class AppStorage {
    public static final File rootDir = Environment.getExternalStorageDirectory();
    public static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /** The name of the folder that holds the file: the category overview groups by it. */
    public static String folderOf(String path) {
        return new File(path).getParentFile().getName();
    }
}
