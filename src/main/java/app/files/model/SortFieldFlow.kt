/*
 * Turns each preferences snapshot from the upstream flow into a SortField, emitting one value per
 * snapshot and in the same order.
 */
package app.files.model

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class SortFieldFlow(
    private val upstream: Flow<Preferences>
) : Flow<SortField> {
    override suspend fun collect(
        collector: FlowCollector<SortField>
    ) {
        upstream.collect { store ->
            val value = try {
                // A missing key falls back to the name "TIME", and a stored name matching no
                // constant makes valueOf throw, which the catch also maps to TIME, so every
                // snapshot yields a value.
                SortField.valueOf(
                    store[SORT_FIELD_KEY] ?: "TIME"
                )
            } catch (e: Exception) {
                SortField.TIME
            }
            collector.emit(value)
        }
    }
}
