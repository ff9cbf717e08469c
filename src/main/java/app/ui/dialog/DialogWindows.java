package app.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/** The windows of the app's dialogs. */
public final class DialogWindows {
    /** The dialog's window shows only the content's own background. */
    public static void clearBackground(DialogFragment fragment) {
        Window window = fragment.requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** The dialog is as wide as the screen less the margin on each side. */
    public static void setWidthLessMargins(DialogFragment fragment, int margin) {
        Window window = fragment.requireDialog().getWindow();
        if (window != null) {
            int width = fragment.getResources().getDisplayMetrics().widthPixels - 2 * margin;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Clears the bottom sheet's own background, so the dialog's layout is all that shows. */
    public static void clearSheetBackground(DialogFragment fragment) {
        View sheet = fragment.requireDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
