// Adapter for kotlin.jvm.internal.Reflection's factory field under its R8 name.
package ag;

public final class z_2 {
    public static final a0_2 a = new a0_2();
}
