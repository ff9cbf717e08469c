/*
 * Tracks which activity is current and listens for process-wide start and stop to decide whether
 * to show an app open ad. On each process ON_START it does one of three things. With no ad ready,
 * it only requests a load. It launches nothing when the foreground activity is excluded, is an ad
 * activity, or an ad is already showing. Otherwise it starts OpenAdBgActivity. A call to
 * recordBackgroundTime suppresses that launch once if the app returns within a minute.
 * showAdIfAvailable shows the loaded ad through AppOpenAdManager and reports the outcome to a
 * ShowAdListener.
 */
package com.google.android.ads.app_open;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import appopen.AdExcludedActivity;
import appopen.AppOpenAdManager;
import appopen.ShowAdListener;
import appopen.ShowContentCallback;

import com.example.file_recovery.AndroidApplication;
import com.google.android.gms.ads.AdActivity;

public class AppOpenLifecycle implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final AndroidApplication application;
    public final AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;
    public boolean fromBackground = false;
    public long backgroundTimeMillis = 0L;

    /**
     * Registers for per-activity callbacks and for process lifecycle events. It then starts the
     * manager with no ad, not loading, no failure, not showing and a zero load time.
     */
    public AppOpenLifecycle(AndroidApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.appOpenAd = null;
        manager.isLoadingAd = false;
        manager.loadFailed = false;
        manager.isShowingAd = false;
        manager.loadTime = 0L;
        this.appOpenAdManager = manager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onApplicationPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onApplicationResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        System.currentTimeMillis();
        // Without a ready ad, this start only requests a load and launches nothing.
        if (!appOpenAdManager.isAdAvailable()) {
            AppOpenAdManager.loadAd(appOpenAdManager, this.application);
            return;
        }
        if (this.currentActivity instanceof AdExcludedActivity
                || appOpenAdManager.isShowingAd
                || this.currentActivity instanceof AdActivity) {
            return;
        }
        // Skip the ad once when coming back within a minute of a recorded background time
        long timeInterval = System.currentTimeMillis() - backgroundTimeMillis;
        // Example: with a time recorded at 10 000 ms and a start at 40 000 ms, the interval is 30
        // 000, below 60 000, so the launch is skipped and the flag cleared. A start at 80 000 ms
        // leaves the flag set and launches, and later starts are even further from the recorded
        // time.
        if (fromBackground && timeInterval < 60_000) {
            fromBackground = false;
            backgroundTimeMillis = 0L;
            return;
        }
        this.currentActivity.startActivity(new Intent(this.currentActivity, OpenAdBgActivity.class));
    }

    public final void recordBackgroundTime() {
        fromBackground = true;
        backgroundTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The activity last resumed overwrites the one recorded at creation.
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * isShowingAd is set before show(), so a second call while the ad is up completes at the first
     * check. When no ad is available, the listener is told whether the last load failed.
     */
    public final void showAdIfAvailable(AppCompatActivity activity, final ShowAdListener listener) {
        if (appOpenAdManager.isShowingAd) {
            listener.onShowAdComplete();
            return;
        }

        if (!appOpenAdManager.isAdAvailable()) {
            listener.onAdUnavailable(appOpenAdManager.loadFailed);

            return;
        }

        appOpenAdManager.appOpenAd.setFullScreenContentCallback(new ShowContentCallback(appOpenAdManager, listener, activity));
        appOpenAdManager.isShowingAd = true;
        appOpenAdManager.appOpenAd.show(activity);
        listener.onShowAdComplete();
    }
}
