// Adapter for navigation-compose's createNavController(context), inlined from rememberNavController(): a NavHostController with the composable and dialog navigators.
package navcompose;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.functions.Function0;

public final class NavControllerFactory implements Function0<NavHostController> {
    private final Context context;

    public NavControllerFactory(Context context) {
        this.context = context;
    }

    @Override
    public NavHostController invoke() {
        NavHostController controller = new NavHostController(context);
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        controller.getNavigatorProvider().addNavigator(new DialogNavigator());
        return controller;
    }
}
