// Adapter for kotlin.jvm.internal.Intrinsics.checkNotNull under a renamed name.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
