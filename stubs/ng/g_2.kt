// Adapter for kotlinx.coroutines.flow.FlowCollector: h = emit.
package ng

import kotlinx.coroutines.flow.FlowCollector

interface g_2<T> : FlowCollector<T> {
    suspend fun h(value: T)

    override suspend fun emit(value: T) = h(value)
}
