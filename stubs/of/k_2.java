// Adapter for kotlin.Unit under its R8 name: a is Unit.INSTANCE.
package of;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
