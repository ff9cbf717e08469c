// Stand-in for Google's User Messaging Platform (not rebuilt): getConsentInformation gives the one ConsentInformation; an update
// obtains consent with no form, reported on the main thread; from then on ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new NoFormConsentInformation();
        }
        return consentInformation;
    }

    private static final class NoFormConsentInformation implements ConsentInformation {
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
}
