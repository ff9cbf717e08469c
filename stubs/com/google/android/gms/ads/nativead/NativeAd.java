// Stand-in for Google Mobile Ads' NativeAd (not served, not rebuilt): an ad that can be destroyed.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
