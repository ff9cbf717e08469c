// Adapter for kotlin.jvm.functions.Function0 under its R8 name: C() is invoke().
package zf;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object C();

    @Override
    default Object invoke() {
        return C();
    }
}
