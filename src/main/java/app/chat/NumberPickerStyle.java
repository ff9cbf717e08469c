package app.chat;

import android.widget.NumberPicker;

/**
 * The app's date-wheel styling (API 29 calls): the dark text colour of the app's other screens.
 */
public final class NumberPickerStyle {
    public static void setDarkText(NumberPicker picker) {
        picker.setTextColor(0xFF1A1C20);
    }
}
