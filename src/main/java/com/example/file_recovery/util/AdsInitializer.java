package com.example.file_recovery.util;

import android.app.Application;

import ads.interstitial.AdReadyHelper;

import com.google.android.gms.ads.MobileAds;

import eventbus.EventBus;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsInitializer {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Initialises the ads SDK once; its completion releases the ad loads queued on AdReadyHelper
     * and posts the sticky EVT_MOB_INITIALIZE_SUCC.
     */
    public static void initialize(Application application) {
        if (initialized.compareAndSet(false, true)) {
            MobileAds.initialize(application, status -> {
                AdReadyHelper.readyFuture.complete(Boolean.TRUE);
                EventBus.Holder.INSTANCE.postSticky("EVT_MOB_INITIALIZE_SUCC", status);
            });
        }
    }
}
