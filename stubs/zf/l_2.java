// Adapter for kotlin.jvm.functions.Function1 under its R8 name: e(p) is invoke(p).
package zf;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object e(Object parameter);

    @Override
    default Object invoke(Object parameter) {
        return e(parameter);
    }
}
