// Adapter for accompanist's rememberSystemUiController() (SystemUiControllerKt), with the default window.
package systemui;

import androidx.compose.runtime.Composer;

import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

public final class SystemBarsControllers {
    public static SystemBarsController remember(Composer composer) {
        return new SystemBarsController(SystemUiControllerKt.rememberSystemUiController(null, composer, 0, 1));
    }
}
