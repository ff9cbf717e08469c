package screens;

import com.example.file_recovery.ui.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The splash's interstitial load: keeps the loaded ad, or records the failure, then shows the ad
 * (without one, showAd moves on at once).
 */
public final class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        activity.adLoading.setValue(Boolean.FALSE);
        activity.showAd();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        activity.adLoading.setValue(Boolean.FALSE);
        activity.adFailed.setValue(Boolean.TRUE);
        activity.showAd();
    }
}
