package appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import compat.CompatActivity;

/**
 * Once a shown app-open ad is gone, drops it and loads the next one.
 */
public final class ShowContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final ShowAdListener listener;
    public final CompatActivity activity;

    public ShowContentCallback(AppOpenAdManager manager, ShowAdListener listener, CompatActivity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        AppOpenAdManager.loadAd(manager, activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
