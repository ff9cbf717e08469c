/*
 * Adapts a LanguageActivity and a locale fixed at construction into a one-argument callback, the
 * shape LanguageAdapter's onItemSelected expects; each call passes the stored locale to
 * updateConfirmButton and returns Unit.
 */
package app.ui.lang;

import com.example.file_recovery.ui.language.LanguageActivity;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSelectLambda extends Lambda implements Function1 {

    public final LanguageActivity activity;
    public final Locale locale;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // A null stored locale fails this check before the activity is touched.
        Intrinsics.checkNotNullExpressionValue(this.locale, "currentLanguage");
        this.activity.updateConfirmButton(this.locale);
        return Unit.INSTANCE;
    }

    public LanguageSelectLambda(LanguageActivity languageActivity, Locale locale) {
        super(1);
        this.activity = languageActivity;
        this.locale = locale;
    }
}
