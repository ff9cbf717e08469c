// Adapter for accompanist's com.google.accompanist.systemuicontroller.SystemUiController.
package systemui;

import com.google.accompanist.systemuicontroller.SystemUiController;

public final class SystemBarsController {
    public final SystemUiController controller;

    SystemBarsController(SystemUiController controller) {
        this.controller = controller;
    }
}
