/*
 * loadAd sends a request only when none is in flight and no fresh ad is held. Its callback stores
 * the ad with its load time, or records the failure, and clears isLoadingAd either way.
 * ShowContentCallback writes these same public fields after an ad has been shown.
 */
package appopen;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds at most one app-open ad, loaded ahead of time and good for four hours.
 */
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean loadFailed;
    public boolean isShowingAd;
    public long loadTime;

    public final boolean isAdAvailable() {
        // 4 * 3,600,000 ms is 14,400,000 ms, so an ad loaded at time t counts as available until
        // just before t plus four hours.
        return appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600_000L;
    }

    public static void loadAd(final AppOpenAdManager manager, Context context) {
        // An ad older than four hours does not block this path, and a successful load overwrites
        // it.
        if (manager.isLoadingAd || manager.isAdAvailable()) {
            return;
        }
        manager.isLoadingAd = true;
        AppOpenAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        manager.appOpenAd = ad;
                        manager.isLoadingAd = false;
                        // Clearing the flag on success makes loadFailed describe only the latest
                        // attempt.
                        manager.loadFailed = false;
                        manager.loadTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        manager.isLoadingAd = false;
                        manager.loadFailed = true;
                    }
                });
    }
}
