// Adapter for kotlin.jvm.internal.Reflection's factory field under a renamed name.
package runtime;

public final class ReflectionRegistry {
    public static final ReflectionProvider provider = new ReflectionProvider();
}
