// Adapter for kotlin.Unit under its R8 name.
package of;

public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
