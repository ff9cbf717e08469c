/*
 * Turns each preferences snapshot from the upstream flow into a SortOrder, emitting one value per
 * snapshot and in the same order.
 */
package app.files.model

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class SortOrderFlow(
    private val upstream: Flow<Preferences>
) : Flow<SortOrder> {
    override suspend fun collect(
        collector: FlowCollector<SortOrder>
    ) {
        upstream.collect { store ->
            val value = try {
                // A missing key falls back to the name "DESC", and a stored name matching no
                // constant makes valueOf throw, which the catch also maps to DESC, so every
                // snapshot yields a value.
                SortOrder.valueOf(
                    store[SORT_ORDER_KEY] ?: "DESC"
                )
            } catch (e: Exception) {
                SortOrder.DESC
            }
            collector.emit(value)
        }
    }
}
