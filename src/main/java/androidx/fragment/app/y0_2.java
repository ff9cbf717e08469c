package androidx.fragment.app;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog helpers: the app's own dialog-window helpers that R8 parked here.
 */
public final class y0_2 {
    /** Clears the bottom sheet's own background, so the dialog's layout is all that shows. */
    public static void m(DialogFragment fragment) {
        View sheet = fragment.requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /** Gives the dialog's window a transparent background. */
    public static void h(DialogFragment fragment) {
        Window window = fragment.requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Makes the dialog's window as wide as the screen less the given margin on each side. */
    public static void k(DialogFragment fragment, int horizontalMargin) {
        Window window = fragment.requireDialog().getWindow();
        if (window != null) {
            int width = fragment.getResources().getDisplayMetrics().widthPixels - 2 * horizontalMargin;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
