// Adapter for kotlin.jvm.functions.Function1 under its R8 name: e(o) is invoke(o).
package zf;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object e(Object o);

    @Override
    default Object invoke(Object o) {
        return e(o);
    }
}
