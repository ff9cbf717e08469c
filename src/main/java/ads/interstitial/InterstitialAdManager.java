package ads.interstitial;

import ag.k_2;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ig.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import tasks.AdLoadTask;

public final class InterstitialAdManager {
    /**
     * Unit ids with a load in flight. They block duplicate preloads of the same unit.
     */
    public static final ArrayList<String> loadingAdUnitIds = new ArrayList<>();
    public static long lastDismissedAt;
    // Set once an ad was shown, so the next show request is skipped
    public static boolean skipNextAd;
    public static boolean isShowing;
    public static final ArrayList<InterstitialAd> loadedAds = new ArrayList<>();

    /**
     * Starts at most one load per unit id. It skips ids rejected by h_2.P, ids already loading and
     * ids already loaded.
     */
    public static void preloadAd(Context context, String str) {
        if (h_2.P(str)) {
            return;
        }
        if (loadingAdUnitIds.contains(str) || isAdLoaded(str)) {
            return;
        }
        loadingAdUnitIds.add(str);
        AdReadyHelper.runWhenReady(new AdLoadTask(1, context, str));
    }

    /**
     * Shows a loaded ad for the unit and runs action afterwards, or runs it at once when no ad is
     * shown. While another ad is showing, action is not run at all.
     */
    public static void showAd(Activity activity, String str, boolean preloadNext, final Function0<?> action) {
        if (isShowing) {
            return;
        }
        // Cooldown of 15 s after the last dismissal. Within it the ad is skipped but action still
        // runs.
        if (SystemClock.elapsedRealtime() - lastDismissedAt < 15000L) {
            action.invoke();
            return;
        }
        Object obj = null;
        // After an ad has been shown, the next request is skipped and the flag cleared, so at most
        // every other request shows an ad.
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
            Object next = it.next();
            if (k_2.a(((InterstitialAd) next).getAdUnitId(), str)) {
                obj = next;
                break;
            }
        }
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        if (interstitialAd == null) {
            action.invoke();
            if (preloadNext) {
                Context applicationContext = activity.getApplicationContext();
                preloadAd(applicationContext, str);
                return;
            }
            return;
        }
        isShowing = true;
        // Removed before showing so the same ad object is never shown twice.
        loadedAds.remove(interstitialAd);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            // action runs only once the ad is dismissed or fails to show, never while it is on
            // screen.
            @Override
            public void onAdDismissedFullScreenContent() {
                InterstitialAdManager.lastDismissedAt = SystemClock.elapsedRealtime();
                InterstitialAdManager.isShowing = false;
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
        if (preloadNext) {
            Context applicationContext2 = activity.getApplicationContext();
            preloadAd(applicationContext2, str);
        }
    }

    /**
     * Linear scan of the loaded ads by unit id.
     */
    public static boolean isAdLoaded(String str) {
        if (!(loadedAds instanceof Collection) || !loadedAds.isEmpty()) {
            Iterator<InterstitialAd> it = loadedAds.iterator();
            while (it.hasNext()) {
                if (k_2.a(it.next().getAdUnitId(), str)) {
                    return true;
                }
            }
        }
        return false;
    }
}
