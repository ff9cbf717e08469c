// Adapter for the save lambda of navigation-compose's NavControllerSaver: saves the controller's state.
package navcompose;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.navigation.NavHostController;

import functions.TwoArgFunction;

public final class NavControllerSaveLambda implements TwoArgFunction<SaverScope, NavHostController, Bundle> {
    public static final NavControllerSaveLambda INSTANCE = new NavControllerSaveLambda();

    @Override
    public Bundle invoke(SaverScope scope, NavHostController controller) {
        return controller.saveState();
    }
}
