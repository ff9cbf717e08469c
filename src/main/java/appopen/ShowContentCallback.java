/*
 * Dismissal and a failed show take the same path. The ad is dropped, isShowingAd is cleared and
 * the next load starts with the activity as context.
 */
package appopen;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Once a shown app-open ad is gone, drops it and loads the next one.
 */
public final class ShowContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final ShowAdListener listener;
    public final AppCompatActivity activity;

    public ShowContentCallback(AppOpenAdManager manager, ShowAdListener listener, AppCompatActivity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // appOpenAd was nulled just above, so isAdAvailable is false and loadAd sends a request
        // unless a load is already in flight.
        AppOpenAdManager.loadAd(manager, activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }
}
