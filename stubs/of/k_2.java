// Stands for kotlin.Unit under its R8 name: a = Unit.INSTANCE (the class itself is only used as a type argument).
package of;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
