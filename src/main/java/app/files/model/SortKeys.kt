@file:JvmName("SortKeys")

package app.files.model

import androidx.datastore.preferences.core.stringPreferencesKey

/** Where the chosen sort field and order would be kept (SortField and SortOrder names). */
val SORT_FIELD_KEY = stringPreferencesKey("sort_field")
val SORT_ORDER_KEY = stringPreferencesKey("sort_order")
