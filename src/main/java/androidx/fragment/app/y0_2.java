package androidx.fragment.app;

import android.graphics.Color;
import android.view.View;

/**
 * Dialog helpers.
 */
public final class y0_2 {
    /** Clears the bottom sheet's own background, so the dialog's layout is all that shows. */
    public static void m(DialogFragment fragment) {
        View sheet = fragment.requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
