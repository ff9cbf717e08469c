package settings;

import ag.l_2;

import app.startup.Analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.file_recovery.ui.language.LanguageActivity;
import com.example.file_recovery.ui.settings.SettingsActivity;

import of.k_2;

public final class LanguageClickAction extends l_2 implements zf.a_2 {
    public final SettingsActivity activity;

    @Override
    public final Object C() {
        Analytics.getAnalytics().logEvent("f_settings_screen_language", null);
        Context context = (Context) this.activity;
        Intent intent = new Intent(context, LanguageActivity.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required when starting an activity from a
        // non-Activity context.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // Passes "from_setting" under "jump_channel" to LanguageActivity.
        intent.putExtra("jump_channel", "from_setting");
        context.startActivity(intent);
        return k_2.a;
    }

    public LanguageClickAction(SettingsActivity settingsActivity) {
        super(0);
        activity = settingsActivity;
    }
}
