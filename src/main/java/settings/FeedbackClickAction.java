/*
 * On the settings feedback action, logs an analytics event and, if an email app is installed,
 * opens a message addressed to the support address with a localized subject line.
 */
package settings;

import app.startup.Analytics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.example.file_recovery.ui.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedbackClickAction extends Lambda implements Function0 {
    public final SettingsActivity activity;

    @Override
    public final Object invoke() {
        // Called before handing off to another app, as the privacy and terms actions also do.
        // LanguageClickAction, which stays inside the app, does not call it.
        Analytics.appOpenLifecycle.recordBackgroundTime();
        Analytics.getAnalytics().logEvent("f_settings_screen_feedback", null);
        // EXTRA_EMAIL expects a String array, so the one-item list is converted to an array.
        String[] arr = CollectionsKt.listOf("support@mail.example").toArray(new String[0]);
        Context context = activity;
        Intent intent = new Intent("android.intent.action.SENDTO");
        // ACTION_SENDTO with a bare mailto: URI limits the choice of handlers to email apps.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", arr);
        String string = context.getString(net.fileminer.android.R.string.feedback_subject);
        intent.putExtra("android.intent.extra.SUBJECT", string);
        // resolveActivity returns null when no app can handle the intent. Nothing happens in that
        // case, which avoids an ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public FeedbackClickAction(SettingsActivity settingsActivity) {
        super(0);
        activity = settingsActivity;
    }
}
