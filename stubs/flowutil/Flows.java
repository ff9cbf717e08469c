// Adapter for kotlinx.coroutines.flow.MutableStateFlow(value) under a renamed name.
package flowutil;

import flow.MutableValueFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Flows {
    public static <T> MutableValueFlow<T> mutableOf(T value) {
        return new MutableValueFlow<>(StateFlowKt.MutableStateFlow(value));
    }
}
