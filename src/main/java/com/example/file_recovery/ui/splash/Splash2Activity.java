/*
 * Picks the next launch screen once a consent info update has run. The guide_mode flag, which
 * defaults to true, is read once when the activity is constructed. onCreate builds openNextScreen
 * and passes it to both the success and failure consent listeners. It opens GuideActivity and
 * queues GuideInterstitialPreloader, or opens LoadingActivity, then finishes this activity.
 * Separately, ads are initialized at once if the consent state already allows them.
 */
package com.example.file_recovery.ui.splash;

import ads.interstitial.AdReadyHelper;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.example.file_recovery.util.AdsInitializer;
import com.example.file_recovery.util.ConsentFailureListener;
import com.example.file_recovery.util.ConsentSuccessListener;
import com.example.file_recovery.util.KV;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import net.fileminer.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Splash2Activity extends BaseActivity {

    public final boolean showGuide;

    public Splash2Activity() {
        boolean defaultValue = true;
        // Read in the constructor, so the flag's value when the activity is created decides the
        // route, even before onCreate runs.
        showGuide = KV.getBoolean("guide_mode", defaultValue);
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai);

        final Function0<Unit> openNextScreen = new Function0<Unit>() {
            public Unit invoke() {
                Splash2Activity activity = Splash2Activity.this;
                if (showGuide) {
                    Intent intent = new Intent(activity, GuideActivity.class);
                    activity.startActivity(intent);
                    // The preloader is handed this activity and the value 2 and is queued through
                    // AdReadyHelper.runWhenReady.
                    AdReadyHelper.runWhenReady(new GuideInterstitialPreloader(activity, 2));
                } else {
                    Intent intent = new Intent(activity, LoadingActivity.class);
                    activity.startActivity(intent);
                }
                // Finishing this activity in both branches keeps the splash screen off the back
                // stack.
                activity.finish();
                return Unit.INSTANCE;
            }
        };

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(getApplication());

        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            new ConsentSuccessListener(this, consentInformation, openNextScreen),
            new ConsentFailureListener(consentInformation, this, openNextScreen)
        );

        // requestConsentInfoUpdate completes asynchronously, so this check sees the consent state
        // known right now, possibly from an earlier session, not the result of the request just
        // issued.
        if (consentInformation.canRequestAds()) {
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "activity.application");
            AdsInitializer.initialize(application);
        }
    }
}
