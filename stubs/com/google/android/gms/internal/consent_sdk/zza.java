// Stand-in for Google's User Messaging Platform entry point under its obfuscated name: zza(context).zzb() = getConsentInformation.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zza {
    private static zza instance;
    private final zzj consentInformation = new zzj();

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }
}
