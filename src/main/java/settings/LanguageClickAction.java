/*
 * On the settings language action, logs an analytics event and opens LanguageActivity, tagging the
 * launch with its entry point.
 */
package settings;

import app.startup.Analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.language.LanguageActivity;
import com.example.file_recovery.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageClickAction extends Lambda implements Function0 {
    public final SettingsActivity activity;

    @Override
    public final Object invoke() {
        Analytics.getAnalytics().logEvent("f_settings_screen_language", null);
        Context context = this.activity;
        Intent intent = new Intent(context, LanguageActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Tags the launch with jump_channel=from_setting so the receiving screen can tell this
        // entry point apart from others.
        intent.putExtra("jump_channel", "from_setting");
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    public LanguageClickAction(SettingsActivity settingsActivity) {
        super(0);
        activity = settingsActivity;
    }
}
