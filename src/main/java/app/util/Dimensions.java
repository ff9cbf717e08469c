/*
 * Uses the system display metrics rather than a context's.
 */
package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

public final class Dimensions {
    /** dp to px. */
    public static float dpToPx(int dp) {
        // For example, at density 2.0, dpToPx(24) returns 48.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
