/*
 * Wraps composable content in MaterialTheme with the stock Material 3 dark or light colour scheme.
 * The scheme follows the system dark setting unless the caller passes darkTheme.
 */
package apptheme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

object AppTheme {
    /** Material 3 with the light or dark colour scheme. */
    @JvmStatic
    @Composable
    fun apply(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}
