package ads.interstitial;

import com.example.recovery.checkmax.Hancer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load result for one interstitial ad unit id.
 */
public final class AdUnitLoadCallback extends InterstitialAdLoadCallback {
    public final String adUnitId;

    public AdUnitLoadCallback(String str) {
        this.adUnitId = str;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Removing the id lets preloadAd try this unit again.
        InterstitialAdManager.loadingAdUnitIds.remove(this.adUnitId);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        String str = this.adUnitId;
        // The ad is kept only if its id was still marked as loading; otherwise it is dropped.
        if (InterstitialAdManager.loadingAdUnitIds.remove(str)) {
            Hancer.checkHance(str, interstitialAd);
            InterstitialAdManager.loadedAds.add(interstitialAd);
        }
    }
}
