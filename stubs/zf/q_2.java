// Adapter for kotlin.jvm.functions.Function3 under its R8 name: u(a, b, c) is invoke(a, b, c).
package zf;

import kotlin.jvm.functions.Function3;

public interface q_2 extends Function3<Object, Object, Object, Object> {
    Object u(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return u(first, second, third);
    }
}
