/*
 * Handles a successful consent-info update. Ads are initialised only when the updated consent
 * allows requests, then the continuation runs. It mirrors the failure listener, so both outcomes
 * lead to the same next step.
 */
package com.example.file_recovery.util;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Consent is up to date: initialises ads when they may be requested, then moves on.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final Function0<Unit> action;

    public ConsentSuccessListener(Activity activity, ConsentInformation consentInformation, Function0<Unit> action) {
        this.activity = activity;
        this.consentInformation = consentInformation;
        this.action = action;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (consentInformation.canRequestAds()) {
            // Consent can still forbid ads after a successful update; in that case the SDK is not
            // started here.
            AdsInitializer.initialize(activity.getApplication());
        }
        // Runs in both branches, so the flow always continues.
        action.invoke();
    }
}
