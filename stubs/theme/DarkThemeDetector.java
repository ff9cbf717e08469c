// Adapter for androidx.compose.foundation.isSystemInDarkTheme (DarkThemeKt).
package theme;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class DarkThemeDetector {
    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
