// Adapter for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a renamed name.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    public static KClass<?> classRefOf(Class<?> klass) {
        return Reflection.getOrCreateKotlinClass(klass);
    }
}
