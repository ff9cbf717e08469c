/*
 * Waits up to ten minutes for this app to appear among the enabled notification listeners, then
 * opens MainActivity on the main thread if refreshState returns true. The holder's pending flag is
 * held for the duration of the wait, and NlAutoCheckCoroutine wraps the call as a suspend block
 * over a CoroutineScope.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.example.file_recovery.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.minutes

suspend fun AccessStateHolder.Checker.nlAutoCheck( helper: AccessStateHolder,
                                                           context: Context)
{


    val notificationHelper = helper
    // A second call while a wait is still running returns at once.
    if (notificationHelper.pending) return

    notificationHelper.pending = true


    // Περιμένουμε μέχρι η εφαρμογή να εμφανιστεί στους ενεργούς notification listeners
    withTimeoutOrNull( 10.minutes) {
        while (true) {
            val enabledListeners = NotificationManagerCompat.getEnabledListenerPackages(context)
            if (enabledListeners.contains(context.packageName)) {
                break
            }
            // Polls every 300 ms, so a grant made in system settings is noticed quickly.
            delay(300)
        }
    }

    // Reached on success and on timeout alike, because withTimeoutOrNull returns null instead of
    // throwing, so a later call can start a new wait.
    notificationHelper.pending = false

    // Επιστρέφουμε μόνο αν τα δικαιώματα δεν δόθηκαν.
    if (!AccessStateHolder.Checker.refreshState()) return

    // Κατεύθυνση στην MainActivity στο κεντρικό νήμα
    withContext(Main) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // Starting an activity from a non-Activity context requires NEW_TASK.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        context.startActivity(intent)
    }


}

/** The launch block that runs the check for a holder (built by NotificationAccessClick). */
class NlAutoCheckCoroutine(private val holder: AccessStateHolder, private val context: Context, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccessStateHolder.Checker().nlAutoCheck(holder, context)
}
