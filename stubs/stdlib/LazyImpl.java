// Adapter for kotlin.SynchronizedLazyImpl (lazy {}) under a renamed name.
package stdlib;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyImpl<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    @SuppressWarnings("unchecked")
    public LazyImpl(Function0<?> initializer) {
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
