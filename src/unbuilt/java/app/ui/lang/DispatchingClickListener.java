package app.ui.lang;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.LanguageUtils;
import com.example.file_recovery.ui.language.LanguageActivity;
import com.example.file_recovery.ui.main.HomeActivity;
import com.example.file_recovery.util.KV;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import app.startup.Analytics;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import net.fileminer.android.R;

import wa.f0_2;

/**
 * One listener serves two targets: mode 0 confirms the language choice on a LanguageActivity, and
 * any other mode resets audio track selection on a player control view.
 */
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
                int defaultRequest = LanguageActivity.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                LanguageAdapter languageAdapter = languageActivity.languageAdapter;
                Locale locale = (Locale) languageAdapter.locales.get(languageAdapter.selectedIndex);
                // Applying only on change avoids reapplying the language already in effect.
                if (!Intrinsics.areEqual(locale, LanguageUtils.getAppliedLanguage())) {
                    LanguageUtils.applyLanguage(locale);
                }
                String str = languageActivity.jumpFrom;
                if (str == null) {
                    // An unset jumpFrom throws instead of silently doing nothing.
                    Intrinsics.throwUninitializedPropertyAccessException("jumpFrom");
                    throw null;
                } else if (Intrinsics.areEqual(str, "from_splash")) {
                    Analytics.getAnalytics().logEvent("f_language_activity_next", null);
                    languageActivity.startActivity(new Intent(languageActivity, HomeActivity.class));
                    // Coming from the splash screen, the home screen is opened and guide mode is
                    // switched off before this activity finishes.
                    KV.putBoolean("guide_mode", false);
                } else if (!Intrinsics.areEqual(str, "from_setting")) {
                    // Any other origin leaves the activity open and logs nothing.
                    return;
                } else {
                    Analytics.getAnalytics().logEvent("f_language_activity_confirm", null);
                }
                languageActivity.finish();
                return;
            default:
                StyledPlayerControlView controlView = ((StyledPlayerControlView.AudioTrackSelectionAdapter) obj).this$0$;
                Player player = controlView.player;
                // 29 is the command for changing track selection parameters.
                if (player != null && player.isCommandAvailable(29)) {
                    int classInit = f0_2.a;
                    controlView.player.setTrackSelectionParameters(controlView.player.getTrackSelectionParameters().a().b(1).g(1).a());
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.q.e[1] = string;
                    controlView.v.dismiss();
                    break;
                } else {
                    // Without a player, or without that command, the click does nothing.
                    return;
                }
        }
    }

    public DispatchingClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }
}
