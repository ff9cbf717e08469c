/*
 * Turns a click into a back press on a LanguageActivity, with a mode number choosing the action at
 * click time; mode 0 is the only mode that acts.
 */
package app.ui.lang;

import android.view.View;

import com.example.file_recovery.ui.language.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingBackClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        // Any mode other than 0 falls to default and the click does nothing; target is cast to
        // LanguageActivity only in mode 0.
        switch (mode) {
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) obj;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // Going through the dispatcher rather than finishing directly lets any back
                // callbacks registered on the activity handle the press.
                languageActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
        }
    }

    public DispatchingBackClickListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }
}
