// Adapter for kotlin.jvm.internal.Intrinsics (null checks and equality).
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
