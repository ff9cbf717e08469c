/*
 * Receives the result of one interstitial load for a unit id and updates the shared loading and
 * loaded lists in InterstitialAdManager.
 */
package ads.interstitial;

import com.example.recovery.checkmax.Hancer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdUnitLoadCallback extends InterstitialAdLoadCallback {
    public final String adUnitId;

    public AdUnitLoadCallback(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Removing the id lets a later preloadAd call request this unit again.
        InterstitialAdManager.loadingAdUnitIds.remove(this.adUnitId);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is kept only if the id was still marked as loading; if the mark is already gone,
        // the loaded ad is not added.
        if (InterstitialAdManager.loadingAdUnitIds.remove(this.adUnitId)) {
            Hancer.checkHance(this.adUnitId, interstitialAd);
            InterstitialAdManager.loadedAds.add(interstitialAd);
        }
    }
}
