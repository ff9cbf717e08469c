package app.startup

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

// Saves the time of the first launch unless one is already stored.
val appFirstOpen: suspend CoroutineScope.() -> Unit = {
  val firstOpenTime = FirstOpenFlowMapper(Analytics.dataStore(AppContext.get()).data).first()
  if (firstOpenTime == null) {
    // Only the stored value is checked, so an existing first-open time is never overwritten.
    val now = System.currentTimeMillis()
    Analytics.dataStore(AppContext.get()).edit { it[Analytics.firstOpenTimeKey] = now }
  }
}
