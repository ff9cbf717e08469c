// Stand-in for Google's User Messaging Platform ConsentInformation under its obfuscated name: an update obtains consent with no form,
// reported on the main thread; from then on ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;

import ump.ConsentRequestParameters;

public final class zzj implements ConsentInformation {
    private boolean obtained;

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            obtained = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public boolean canRequestAds() {
        return obtained;
    }
}
