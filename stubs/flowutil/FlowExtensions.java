// Adapter for kotlinx.coroutines.flow.FlowKt.asStateFlow under a renamed name.
package flowutil;

import flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowExtensions {
    public static <T> ReadonlyStateFlow<T> asStateFlow(MutableStateFlow<T> flow) {
        return new ReadonlyStateFlow<>(FlowKt.asStateFlow(flow));
    }
}
