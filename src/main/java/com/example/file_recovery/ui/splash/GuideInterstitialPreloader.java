/*
 * A Runnable that, when run, asks the interstitial manager to preload an ad for the held activity
 * under a fixed ad unit id. Constructing it does nothing; the work happens only when it is run.
 */
package com.example.file_recovery.ui.splash;

import android.app.Activity;

import ads.interstitial.InterstitialAdManager;

/**
 * Preloads the interstitial the guide shows (mode 2).
 */
public final class GuideInterstitialPreloader implements Runnable {
    public final Activity activity;
    public final int mode;

    public GuideInterstitialPreloader(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        InterstitialAdManager.preloadAd(activity, "ca-app-pub-0000000000000000/0000000000");
    }
}
