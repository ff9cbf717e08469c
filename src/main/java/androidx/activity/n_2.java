package androidx.activity;

import android.content.res.Resources;
import android.util.TypedValue;

public final class n_2 {
    /** dp to px. */
    public static float l(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
