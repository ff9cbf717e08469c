// Stand-in for the Adjust attribution SDK (not rebuilt): each call is written to logcat under the tag "Adjust".
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    public static void onCreate(AdjustConfig config) {
        Log.i("Adjust", "onCreate " + config.environment + " sendInBackground=" + config.sendInBackground);
    }

    public static void onResume() {
        Log.i("Adjust", "onResume");
    }

    public static void onPause() {
        Log.i("Adjust", "onPause");
    }
}
