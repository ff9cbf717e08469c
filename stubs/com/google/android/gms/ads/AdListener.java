// Stand-in for the Google Mobile Ads SDK (not rebuilt): the callbacks of an ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
