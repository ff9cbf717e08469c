// Adapter for kotlin.SynchronizedLazyImpl (lazy {}) under its R8 name.
package of;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    @SuppressWarnings("unchecked")
    public h_2(Function0<?> initializer) {
        lazy = LazyKt.lazy((Function0<T>) initializer);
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
