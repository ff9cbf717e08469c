package com.example.file_recovery.util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public final class MiscUtil {
    /**
     * Hands the application to the utility library, which KV and the screens read it from.
     */
    public static void init(Application application) {
        Utils.init(application);
    }
}
