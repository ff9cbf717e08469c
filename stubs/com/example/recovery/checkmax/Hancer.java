// Stand-in for an ad-revenue reporting hook (not rebuilt): records each loaded ad to logcat.
package com.example.recovery.checkmax;

import android.util.Log;

public final class Hancer {
    public static void checkHance(String adUnitId, Object ad) {
        Log.i("Hancer", adUnitId);
    }
}
