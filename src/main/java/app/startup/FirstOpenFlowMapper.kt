/*
 * Exposes a Preferences flow as a flow of first-open times by routing each value through
 * FirstOpenFlowCollector.
 */
package app.startup

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstOpenFlowMapper(
  val source: Flow<Preferences>
) : Flow<Long?> {
  override suspend fun collect(collector: FlowCollector<Long?>) {
    source.collect(FirstOpenFlowCollector(collector))
  }
}
