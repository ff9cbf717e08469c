package search;

import android.text.InputFilter;
import android.text.Spanned;

/** Rejects input that is exactly one space. */
public final class NoSpaceInputFilter implements InputFilter {
    /**
     * Returning null keeps the typed text as it is; only a source whose text is " " (a String or
     * a spannable) is replaced by an empty one.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        /* If the input is a single space... */
        if (" ".contentEquals(source)) {
            /* Replace it with nothing. */
            return "";
        }
        /* Otherwise, return null to allow the input string. */
        return null;
    }
}
