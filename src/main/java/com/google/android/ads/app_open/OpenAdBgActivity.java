package com.google.android.ads.app_open;

import android.os.Bundle;

import app.startup.Analytics;

import appopen.AdExcludedActivity;
import appopen.ShowAdListener;

import base.BaseActivity;

/**
 * Backdrop over which the app-open ad is shown when the app comes back to the foreground.
 */
public final class OpenAdBgActivity extends BaseActivity implements AdExcludedActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.appOpenLifecycle.showAdIfAvailable(this, new ShowAdListener() {
            @Override
            public void onShowAdComplete() {
                finish();
            }

            @Override
            public void onAdUnavailable(boolean loadFailed) {
                finish();
            }
        });
    }
}
