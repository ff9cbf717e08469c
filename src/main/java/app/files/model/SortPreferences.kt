package app.files.model

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the sort choice in the app's preference store (nothing writes them yet). */
const val SORT_FIELD_KEY = "sort_field"
const val SORT_ORDER_KEY = "sort_order"

internal fun Preferences.getString(key: String): String? = this[stringPreferencesKey(key)]
