// Adapter for kotlin.jvm.internal.Intrinsics under its R8 name: a = areEqual, d = checkNotNullExpressionValue, e = checkNotNullParameter.
package ag;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
