// Adapter for kotlin.jvm.internal.Reflection's factory field under a renamed name.
package internal;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
