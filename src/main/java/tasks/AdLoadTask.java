/*
 * Runnable that requests an interstitial for its ad unit with a default AdRequest. The outcome
 * goes to an AdUnitLoadCallback keyed by the same unit id.
 */
package tasks;

import android.content.Context;

import ads.interstitial.AdUnitLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads an interstitial for one ad unit (mode 1).
 */
public final class AdLoadTask implements Runnable {
    public final int mode;
    public final Context context;
    public final String adUnitId;

    public AdLoadTask(int mode, Context context, String adUnitId) {
        this.mode = mode;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // The load is asynchronous, so run returns at once.
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new AdUnitLoadCallback(adUnitId));
    }
}
