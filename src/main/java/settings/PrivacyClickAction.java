package settings;

import ag.l_2;

import app.startup.Analytics;

import com.example.file_recovery.ui.settings.SettingsActivity;

import of.k_2;

import browser.BrowserUtils;

public final class PrivacyClickAction extends l_2 implements zf.a_2 {
    public final SettingsActivity activity;

    @Override
    public final Object C() {
        // Marked before the URL opens, as in the terms and feedback actions, and the event is
        // logged before leaving the app.
        Analytics.appOpenLifecycle.recordBackgroundTime();
        Analytics.getAnalytics().logEvent("f_settings_screen_policy", null);
        BrowserUtils.openUrl(this.activity, "https://legal.example/privacy");
        return k_2.a;
    }

    public PrivacyClickAction(SettingsActivity settingsActivity) {
        super(0);
        activity = settingsActivity;
    }
}
