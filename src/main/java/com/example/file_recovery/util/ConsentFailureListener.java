package com.example.file_recovery.util;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import functions.BackAction;

/**
 * The consent update failed: ads start only if an earlier consent allows them, and the flow moves on.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final zzj consentInformation;
    public final Activity activity;
    public final BackAction action;

    public ConsentFailureListener(zzj consentInformation, Activity activity, BackAction action) {
        this.consentInformation = consentInformation;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        if (consentInformation.canRequestAds()) {
            AdsInitializer.initialize(activity.getApplication());
        }
        action.invoke();
    }
}
