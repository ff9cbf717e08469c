/*
 * Keeps a static pool of preloaded interstitial ads keyed by unit id and shows one before running
 * a caller's action. preloadAd marks an id as loading and queues a task through AdReadyHelper.
 * AdUnitLoadCallback later removes the id from loadingAdUnitIds and adds the ad to loadedAds.
 * showAd takes a matching ad from the pool, shows it, and runs the action once the ad is dismissed
 * or fails to show. The static fields isShowing, skipNextAd and lastDismissedAt carry throttling
 * state between calls.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tasks.AdLoadTask;

public final class InterstitialAdManager {
    /**
     * Ids with a request in flight; an id leaves this list when its load succeeds or fails.
     */
    public static final ArrayList<String> loadingAdUnitIds = new ArrayList<>();
    /**
     * elapsedRealtime of the last dismissal, measured against the 15000 ms cooldown in showAd.
     */
    public static long lastDismissedAt;
    // Set once an ad was shown, so the next show request is skipped
    public static boolean skipNextAd;
    /**
     * True from just before show until dismissal or failure to show.
     */
    public static boolean isShowing;
    public static final ArrayList<InterstitialAd> loadedAds = new ArrayList<>();

    /**
     * Starts at most one load per unit id. It skips blank or null ids, ids already loading and ids
     * already loaded.
     */
    public static void preloadAd(Context context, String adUnitId) {
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            return;
        }
        if (loadingAdUnitIds.contains(adUnitId) || isAdLoaded(adUnitId)) {
            return;
        }
        loadingAdUnitIds.add(adUnitId);
        // The task runs only after AdReadyHelper's future yields true; until then the id stays
        // marked as loading, so repeat calls return early.
        AdReadyHelper.runWhenReady(new AdLoadTask(1, context, adUnitId));
    }

    public static void showAd(Activity activity, String adUnitId, boolean preloadNext, final Function0<?> action) {
        // A request made while an ad is on screen returns without running its action.
        if (isShowing) {
            return;
        }
        // Within 15000 ms of the last dismissal no ad is shown: a request 10 s after closing one
        // only runs the action.
        if (SystemClock.elapsedRealtime() - lastDismissedAt < 15000L) {
            action.invoke();
            return;
        }
        InterstitialAd interstitialAd = null;
        // Clearing the flag here means only one request is passed over; the one after may show an
        // ad.
        if (skipNextAd) {
            action.invoke();
            skipNextAd = false;
            return;
        }
        Iterator<InterstitialAd> it = loadedAds.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InterstitialAd next = it.next();
            // The first pooled ad with exactly this unit id is chosen; ads for other units stay in
            // the pool.
            if (Intrinsics.areEqual(next.getAdUnitId(), adUnitId)) {
                interstitialAd = next;
                break;
            }
        }
        // With no matching ad the action runs at once, and a load may start so a later call can
        // show one.
        if (interstitialAd == null) {
            action.invoke();
            if (preloadNext) {
                preloadAd(activity.getApplicationContext(), adUnitId);
                return;
            }
            return;
        }
        // Setting the flag and removing the ad before show means a call made during the show
        // returns early and this ad cannot be picked again.
        isShowing = true;
        loadedAds.remove(interstitialAd);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                InterstitialAdManager.lastDismissedAt = SystemClock.elapsedRealtime();
                InterstitialAdManager.isShowing = false;
                // On the show path the caller's action waits for dismissal or failure to show,
                // instead of running immediately.
                action.invoke();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                InterstitialAdManager.isShowing = false;
                action.invoke();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                InterstitialAdManager.skipNextAd = true;
            }
        });
        interstitialAd.show(activity);
        // The shown ad was removed from the pool above, so this preload refills the pool for the
        // same unit.
        if (preloadNext) {
            preloadAd(activity.getApplicationContext(), adUnitId);
        }
    }

    public static boolean isAdLoaded(String adUnitId) {
        // A linear scan comparing unit ids; an empty pool returns false.
        if (!(loadedAds instanceof Collection) || !loadedAds.isEmpty()) {
            Iterator<InterstitialAd> it = loadedAds.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next().getAdUnitId(), adUnitId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
