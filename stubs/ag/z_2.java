// Adapter for kotlin.jvm.internal.Reflection's factory field under its R8 name.
package ag;

import kotlin.jvm.internal.ReflectionFactory;

public final class z_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
