/*
 * Turns each emitted Preferences into its stored first-open time, or null when unset, for the
 * wrapped collector.
 */
package app.startup

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FirstOpenFlowCollector(
  val collector: FlowCollector<Long?>
) : FlowCollector<Preferences> {
  override suspend fun emit(value: Preferences) {
    collector.emit(value[Analytics.firstOpenTimeKey])
  }
}
