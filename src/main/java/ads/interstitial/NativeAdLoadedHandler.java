/*
 * Receives a loaded native ad for one NativeAdSlot and either attaches it to the slot's template
 * view or destroys it. The LoadState captured when the request was made shows whether release ran
 * in between. On success the handler records the load time that releaseIfExpired measures against.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.SystemClock;

import com.example.recovery.checkmax.Hancer;
import com.google.android.ads.nativetemplates.MyNativeAdContainerView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final NativeAdSlot owner;
    public final NativeAdSlot.LoadState state;
    public final MyNativeAdContainerView templateView;

    public NativeAdLoadedHandler(NativeAdSlot nativeAdSlot, Activity activity, NativeAdSlot.LoadState loadState, MyNativeAdContainerView templateView) {
        this.owner = nativeAdSlot;
        this.activity = activity;
        this.state = loadState;
        this.templateView = templateView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdSlot nativeAdSlot = this.owner;
        // The request is over either way, so the slot no longer counts as loading and a later
        // loadSlotIfNeeded may start another.
        nativeAdSlot.loadState = null;
        // Discard the ad if the screen is gone or the slot was released meanwhile
        if (this.activity.isDestroyed() || this.activity.isFinishing() || !this.state.active) {
            nativeAd.destroy();
            return;
        }
        Hancer.checkHance(nativeAdSlot.adUnitId, nativeAd);
        nativeAdSlot.nativeAd = nativeAd;
        this.templateView.setNativeAd(nativeAd);
        // Time is in elapsedRealtime milliseconds and is compared with the 15000 ms limit in
        // releaseIfExpired.
        nativeAdSlot.loadedAtMillis = SystemClock.elapsedRealtime();
    }
}
