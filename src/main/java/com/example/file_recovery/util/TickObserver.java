package com.example.file_recovery.util;

import androidx.appcompat.app.AppCompatActivity;

import app.startup.Analytics;

import appopen.ShowAdListener;

import com.google.android.ads.app_open.AppOpenLifecycle;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Moves the loading progress on each tick. As soon as an app-open ad is ready the ticks stop, the
 * bar fills and the ad is shown; otherwise the last tick moves on.
 */
public final class TickObserver implements Observer<Long> {
    public final AppOpenAdHelper helper;

    public TickObserver(AppOpenAdHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        helper.adSession = d;
    }

    @Override
    public void onNext(Long tick) {
        helper.callback.setProgress(tick.intValue());
        AppOpenLifecycle lifecycle = Analytics.appOpenLifecycle;
        if (lifecycle.appOpenAdManager.isAdAvailable()) {
            helper.adSession.dispose();
            helper.callback.setInitialProgress();
            lifecycle.showAdIfAvailable((AppCompatActivity) helper.activity, new ShowAdListener() {
                @Override
                public void onShowAdComplete() {
                    helper.callback.onComplete();
                }

                @Override
                public void onAdUnavailable(boolean loadFailed) {
                    helper.callback.onComplete();
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        helper.callback.onComplete();
    }

    @Override
    public void onComplete() {
        helper.callback.onComplete();
    }
}
