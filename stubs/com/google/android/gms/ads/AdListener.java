// Stand-in for the Google Mobile Ads SDK (not rebuilt): the listener an ad loader reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
