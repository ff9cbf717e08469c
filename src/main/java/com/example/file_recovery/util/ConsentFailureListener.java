/*
 * Handles a failed consent-info update. canRequestAds reflects consent stored earlier, so ads are
 * initialised only if that still allows them. The continuation then runs either way.
 */
package com.example.file_recovery.util;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The consent update failed: ads start only if an earlier consent allows them, and the flow moves on.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentInformation consentInformation;
    public final Activity activity;
    public final Function0<Unit> action;

    public ConsentFailureListener(ConsentInformation consentInformation, Activity activity, Function0<Unit> action) {
        this.consentInformation = consentInformation;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        if (consentInformation.canRequestAds()) {
            // AdsInitializer's compare-and-set makes repeated calls, from this listener or the
            // success one, start the SDK only once.
            AdsInitializer.initialize(activity.getApplication());
        }
        // Invoked whether or not ads started, so the caller's flow never stalls on a consent
        // error.
        action.invoke();
    }
}
