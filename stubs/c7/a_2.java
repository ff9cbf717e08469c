// Adapter for kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer) under its R8 name.
package c7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static <T> Lazy<T> e(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
