// Adapter for kotlin.jvm.functions.Function2 under its R8 name: I(a, b) is invoke(a, b).
package zf;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object I(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return I(first, second);
    }
}
