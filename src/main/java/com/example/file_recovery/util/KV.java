/*
 * Key-value access to the private preferences file "kv". Every call fetches the file through the
 * application held by the utility library, so MiscUtil.init must have run first.
 */
package com.example.file_recovery.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Persistent key-value settings of the app.
 */
public final class KV {
    /**
     * SharedPreferences caches the file per name, so looking it up on every call returns the same
     * instance.
     */
    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("kv", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        preferences().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
