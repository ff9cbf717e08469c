package androidx.compose.ui.platform;

import android.widget.NumberPicker;

/**
 * The app's date-wheel styling (API 29 calls) that R8 parked here: the dark text colour of the
 * app's other screens.
 */
public final class m0_2 {
    public static void h(NumberPicker picker) {
        picker.setTextColor(0xFF1A1C20);
    }
}
