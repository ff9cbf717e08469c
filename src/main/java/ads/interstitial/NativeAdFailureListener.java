/*
 * Handles a failed native ad load for one NativeAdSlot. It clears the slot's pending load so
 * loadSlotIfNeeded can request again, and hides the template view if the activity is still alive.
 */
package ads.interstitial;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.MyNativeAdContainerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailureListener extends AdListener {
    public final Activity activity;
    public final NativeAdSlot owner;
    public final MyNativeAdContainerView templateView;

    public NativeAdFailureListener(NativeAdSlot nativeAdSlot, Activity activity, MyNativeAdContainerView templateView) {
        this.owner = nativeAdSlot;
        this.activity = activity;
        this.templateView = templateView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        NativeAdSlot nativeAdSlot = this.owner;
        // Cleared before the lifecycle check, so a retry stays possible even when the view is left
        // untouched.
        nativeAdSlot.loadState = null;
        // Views of a destroyed or finishing activity are not changed.
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        this.templateView.setVisibility(View.GONE);
    }
}
