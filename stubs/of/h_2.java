// Adapter for kotlin's synchronized Lazy (lazy { }) under its R8 name.
package of;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public h_2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
