/*
 * On the settings terms action, logs an analytics event and opens the terms URL through
 * BrowserUtils.
 */
package settings;

import app.startup.Analytics;

import com.example.file_recovery.ui.settings.SettingsActivity;

import browser.BrowserUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsClickAction extends Lambda implements Function0 {
    public final SettingsActivity activity;

    @Override
    public final Object invoke() {
        Analytics.appOpenLifecycle.recordBackgroundTime();
        Analytics.getAnalytics().logEvent("f_settings_screen_terms", null);
        // The same flow as PrivacyClickAction, differing only in the event name and the address
        // opened.
        BrowserUtils.openUrl(this.activity, "https://legal.example/terms");
        return Unit.INSTANCE;
    }

    public TermsClickAction(SettingsActivity settingsActivity) {
        super(0);
        activity = settingsActivity;
    }
}
