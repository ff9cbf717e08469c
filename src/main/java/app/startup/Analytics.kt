package app.startup

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.ads.app_open.AppOpenLifecycle
import com.google.firebase.analytics.FirebaseAnalytics

// App-wide analytics state: the Firebase instance, the app-open lifecycle and the first-open time store.
object Analytics {
  @JvmField var firebaseAnalytics: FirebaseAnalytics? = null

  @JvmField var appOpenLifecycle: AppOpenLifecycle? = null

  @JvmField val firstOpenTimeKey: Preferences.Key<Long> = longPreferencesKey("first_open_time")

  private val Context.analyticsStore by preferencesDataStore("analytics")

  @JvmStatic fun getAnalytics(): FirebaseAnalytics? = firebaseAnalytics

  @JvmStatic fun getInstance(): FirebaseAnalytics = firebaseAnalytics!!

  @JvmStatic fun dataStore(context: Context): DataStore<Preferences> = context.analyticsStore
}
