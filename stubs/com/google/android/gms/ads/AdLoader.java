// Stand-in for the Google Mobile Ads SDK (not rebuilt): no native ad ever fills, so a load reports a no-fill error to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final String adUnitId;
    private final AdListener listener;

    AdLoader(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i("AdLoader", "load " + adUnitId + ": no fill");
        if (listener != null) {
            LoadAdError.postNoFill(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static final class Builder {
        private final String adUnitId;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * This stub drops the loaded listener, so onNativeAdLoaded is never called; the SDK keeps
         * it and calls it when a native ad loads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener loadedListener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, listener);
        }
    }
}
