/*
 * Confirms the language picked in a LanguageActivity when mode is 0: it reads the adapter's
 * selected locale, applies it if it differs from the applied one, then leaves the screen in a way
 * that depends on where the activity was opened from. Any other mode does nothing.
 */
package app.ui.lang;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.LanguageUtils;
import com.example.file_recovery.ui.language.LanguageActivity;
import com.example.file_recovery.ui.MainActivity;
import com.example.file_recovery.util.KV;

import app.startup.Analytics;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) obj;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                LanguageAdapter languageAdapter = languageActivity.languageAdapter;
                // The locale comes from the adapter's list at its current selectedIndex, so that
                // index must be valid for the list.
                Locale locale = (Locale) languageAdapter.locales.get(languageAdapter.selectedIndex);
                // Applying is skipped when the choice matches the applied language, so confirming
                // without a change only navigates or closes.
                if (!Intrinsics.areEqual(locale, LanguageUtils.getAppliedLanguage())) {
                    LanguageUtils.applyLanguage(locale);
                }
                String jumpFrom = languageActivity.jumpFrom;
                // A null jumpFrom is treated as an unset property and throws, so the activity must
                // set it before this click.
                if (jumpFrom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("jumpFrom");
                    throw null;
                } else if (Intrinsics.areEqual(jumpFrom, "from_splash")) {
                    Analytics.getAnalytics().logEvent("f_language_activity_next", null);
                    languageActivity.startActivity(new Intent(languageActivity, MainActivity.class));
                    KV.putBoolean("guide_mode", false);
                } else if (!Intrinsics.areEqual(jumpFrom, "from_setting")) {
                    return;
                } else {
                    Analytics.getAnalytics().logEvent("f_language_activity_confirm", null);
                }
                languageActivity.finish();
                return;
            default:
        }
    }

    public DispatchingClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }
}
