package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** The system bar colours, as Compose colour values. */
public final class ColorValue {
    public static final long statusBarColor = ColorKt.Color(0x00000000);
    public static final long lightNavigationBarColor = ColorKt.Color(0xFFFFFFFF);
    public static final long darkNavigationBarColor = ColorKt.Color(0xFF000000);
}
