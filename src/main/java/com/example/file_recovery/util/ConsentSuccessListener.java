package com.example.file_recovery.util;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.ump.ConsentInformation;

import functions.BackAction;

/**
 * Consent is up to date: initialises ads when they may be requested, then moves on.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final zzj consentInformation;
    public final BackAction action;

    public ConsentSuccessListener(Activity activity, zzj consentInformation, BackAction action) {
        this.activity = activity;
        this.consentInformation = consentInformation;
        this.action = action;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (consentInformation.canRequestAds()) {
            AdsInitializer.initialize(activity.getApplication());
        }
        action.invoke();
    }
}
