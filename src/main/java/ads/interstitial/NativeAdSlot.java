/*
 * Holds at most one native ad for a unit id and drives its loading, release and expiry.
 * loadSlotIfNeeded starts a request only when no request is pending and no ad is held. It gives a
 * fresh LoadState to the success and failure listeners. release destroys the held ad and marks the
 * pending LoadState inactive, so a late result is discarded. releaseIfExpired calls release once
 * the held ad is at least 15 seconds old.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.google.android.ads.nativetemplates.MyNativeAdContainerView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdSlot {
    public final String adUnitId;
    public LoadState loadState;
    public long loadedAtMillis;
    public NativeAd nativeAd;

    /**
     * One instance is created per request; setting active to false rejects only that request's
     * result.
     */
    public final class LoadState {
        public boolean active = true;
    }

    public NativeAdSlot(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void loadSlotIfNeeded(Activity activity, MyNativeAdContainerView templateView) {
        if (this.loadState == null && this.nativeAd == null) {
            // The loading animation shows in place of the ad view while the request is in flight.
            templateView.setVisibility(View.VISIBLE);
            templateView.nativeAdView.setVisibility(View.GONE);
            templateView.loadingAnimation.setVisibility(View.VISIBLE);
            // Stored before loadAd, so a second call during the request sees loadState set and
            // starts nothing.
            LoadState state = this.loadState = new LoadState();
            AdLoader adLoader = new AdLoader.Builder(activity, this.adUnitId).forNativeAd(new NativeAdLoadedHandler(this, activity, state, templateView)).withAdListener(new NativeAdFailureListener(this, activity, templateView)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    public final void release() {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.nativeAd = null;
        // loadState itself is not cleared, so a pending request still blocks new loads until one
        // of its listeners sets it to null.
        LoadState loadState = this.loadState;
        if (loadState != null) {
            loadState.active = false;
        }
    }

    public final void releaseIfExpired(MyNativeAdContainerView templateView) {
        // With loadedAtMillis still 0 the difference is the whole uptime, but the check below
        // still releases only when an ad is held.
        if (SystemClock.elapsedRealtime() - this.loadedAtMillis >= 15000L) {
            NativeAd nativeAd = this.nativeAd;
            if (nativeAd != null) {
                templateView.setVisibility(View.GONE);
                release();
            }
        }
    }
}
