// Adapter for the restore lambda of navigation-compose's NavControllerSaver: a new controller restored from the saved state.
package navcompose;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavHostController;

import functions.OneArgFunction;

public final class NavControllerRestoreLambda implements OneArgFunction<Bundle, NavHostController> {
    private final Context context;

    public NavControllerRestoreLambda(Context context) {
        this.context = context;
    }

    @Override
    public NavHostController invoke(Bundle state) {
        NavHostController controller = new NavControllerFactory(context).invoke();
        controller.restoreState(state);
        return controller;
    }
}
