// Stand-in for the Google Mobile Ads SDK (not rebuilt): the error a failed load reports; NO_FILL is the only one this stand-in gives.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Reports a no-fill error to the load callback on the main thread, as every load of this stand-in ends. */
    public static void postNoFill(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
