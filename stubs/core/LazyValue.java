// Adapter for kotlin.Lazy (LazyKt.lazy) under a renamed name.
package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    @SuppressWarnings("unchecked")
    public LazyValue(Function0<?> initializer) {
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
