/*
 * Draws the splash screen: the app name, a 240 dp bar and a whole-number percentage, stacked and
 * centred on the theme background. Both the bar and the text come from progress divided by max, so
 * callers may pass any scale.
 */
@file:JvmName("SplashScreen")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.fileminer.android.R

/** The splash: the app name and the progress, [progress] out of [max], as a bar and a percentage. */
@Composable
fun content(progress: Float, max: Float) {
    Column(
        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.onBackground)
        // The lambda reads the fraction at draw time. For example, 7 of 14 fills half the bar.
        LinearProgressIndicator({ progress / max }, Modifier.width(240.dp))
        // toInt truncates: progress 1 of max 14 gives 7.14, shown as "7%".
        Text("${(progress * 100 / max).toInt()}%", color = MaterialTheme.colorScheme.onBackground)
    }
}
