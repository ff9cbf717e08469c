// Adapter for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) under a renamed name.
package states;

import flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    public static <T> MutableStateFlow<T> create(T value) {
        return new MutableStateFlow<>(StateFlowKt.MutableStateFlow(value));
    }
}
