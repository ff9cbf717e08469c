package com.example.file_recovery.ui.splash;

import runtime.Intrinsics;

import ads.interstitial.AdReadyHelper;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.example.file_recovery.util.AdsInitializer;
import com.example.file_recovery.util.ConsentFailureListener;
import com.example.file_recovery.util.ConsentSuccessListener;
import com.example.file_recovery.util.KV;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import java.util.concurrent.atomic.AtomicBoolean;

import net.fileminer.android.R;

import core.Unit;

import functions.BackAction;

import ump.ConsentRequestParameters;

/**
 * Entry splash: requests consent info, then routes to the guide or the loading screen.
 */
public final class Splash2Activity extends BaseActivity {

    public final boolean showGuide;

    /**
     * Read once at construction. Defaults to true when "guide_mode" was never stored.
     */
    public Splash2Activity() {
        boolean defaultValue = true;
        showGuide = KV.getBoolean("guide_mode", defaultValue);
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);
        AtomicBoolean initialized = AdsInitializer.initialized;

        // Passed to both the success and failure listeners, so navigation is not blocked by the
        // consent result. finish removes the splash from the back stack.
        final BackAction backAction = new BackAction() {
            public Object invoke() {
                Splash2Activity activity = Splash2Activity.this;
                if (showGuide) {
                    Intent intent = new Intent(activity, GuideActivity.class);
                    activity.startActivity(intent);
                    AdReadyHelper.runWhenReady(new GuideInterstitialPreloader(activity, 2));
                } else {
                    Intent intent = new Intent(activity, LoadingActivity.class);
                    activity.startActivity(intent);
                }
                activity.finish();
                return Unit.INSTANCE;
            }
        };

        ConsentRequestParameters params = new ConsentRequestParameters(new ConsentRequestParameters.Builder());

        zzj consent_info = zza.zza(getApplication()).zzb();

        consent_info.requestConsentInfoUpdate(
            this,
            params,
            new ConsentSuccessListener(this, consent_info, backAction),
            new ConsentFailureListener(consent_info, this, backAction)
        );

        // Checked right after the request is issued, without waiting for its callbacks. Ads are
        // initialized here only when requesting them is already allowed.
        if (consent_info.canRequestAds()) {
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "activity.application");
            AdsInitializer.initialize(application);
        }
    }
}
