// Adapter for androidx.core.view.WindowCompat.
package view;

import android.view.Window;

import androidx.core.view.WindowCompat;

public final class WindowLayout {
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
