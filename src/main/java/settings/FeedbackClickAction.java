package settings;

import ag.l_2;

import app.startup.Analytics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.file_recovery.ui.settings.SettingsActivity;

import dd.e_2;

import java.util.Collection;

public final class FeedbackClickAction extends l_2 implements zf.a_2 {
    public final SettingsActivity activity;

    @Override
    public final Object C() {
        Analytics.appOpenLifecycle.recordBackgroundTime();
        Analytics.getAnalytics().logEvent("f_settings_screen_feedback", null);
        // EXTRA_EMAIL takes a String array, so the single address is turned into one.
        String[] arr = (String[]) ((Collection) e_2.z("support@mail.example")).toArray(new String[0]);
        Context context = (Context) activity;
        // SENDTO with a bare mailto: URI limits the match to email apps.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", arr);
        String string = context.getString(net.fileminer.android.R.string.feedback_subject);
        intent.putExtra("android.intent.extra.SUBJECT", string);
        // With no matching app nothing starts and the click does nothing, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        return of.k_2.a;
    }

    public FeedbackClickAction(SettingsActivity settingsActivity) {
        super(0);
        activity = settingsActivity;
    }
}
