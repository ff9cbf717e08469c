// Adapter for accompanist SystemUiController.setStatusBarColor / setNavigationBarColor with their defaults mask; they take the Color value class, so their JVM names are mangled and are reached by reflection.
package graphics;

import com.google.accompanist.systemuicontroller.SystemUiController;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;

public final class SystemBarDefaults {
    public static void setStatusBarColor(SystemUiController controller, long color, boolean darkIcons, Function1<?, ?> transform, int defaults, Object marker) {
        call("setStatusBarColor-ek8zF_U$default", new Class<?>[] {SystemUiController.class, long.class, boolean.class, Function1.class, int.class, Object.class},
                controller, color, darkIcons, transform, defaults, marker);
    }

    public static void setNavigationBarColor(SystemUiController controller, long color, boolean darkIcons, boolean contrastEnforced, Function1<?, ?> transform, int defaults, Object marker) {
        call("setNavigationBarColor-Iv8Zu3U$default", new Class<?>[] {SystemUiController.class, long.class, boolean.class, boolean.class, Function1.class, int.class, Object.class},
                controller, color, darkIcons, contrastEnforced, transform, defaults, marker);
    }

    private static void call(String name, Class<?>[] types, Object... args) {
        try {
            SystemUiController.class.getMethod(name, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
