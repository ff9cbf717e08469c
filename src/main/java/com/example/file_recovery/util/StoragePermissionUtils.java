package com.example.file_recovery.util;

import android.content.Context;

import app.permission.StoragePermissionHelper;

/** Storage permission check used by the Recover tab's buttons. */
public final class StoragePermissionUtils {
    public static final String TAG = "StoragePermissionUtils";

    public static boolean hasStoragePermission(Context context) {
        return StoragePermissionHelper.Checker.isStorageGranted();
    }
}
