package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.example.file_recovery.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.minutes

suspend fun StoragePermissionHelper.Checker.storageAutoCheck(helper: StoragePermissionHelper,
                                                           context: Context)
{
    // Checked and set under one lock, so only one of two quick requests starts a check.
    synchronized(helper.lock){
        if(helper.requestPending) return
        helper.requestPending = true
    }


    // Περιμένουμε όσο το αίτημα εκκρεμεί και η άδεια δεν έχει δοθεί
    withTimeoutOrNull( 10.minutes) {
        // The loop also ends early if requestPending is set to false elsewhere.
        while(helper.requestPending == true &&  !StoragePermissionHelper.Checker.isStorageGranted()) {
            delay(300)
        }
    }
    // Reset even after a timeout so later calls pass the guard above.
    synchronized(helper.lock){
        helper.requestPending = false
    }
    if (!StoragePermissionHelper.Checker.isStorageGranted()) return


    // Κατεύθυνση στην MainActivity στο κεντρικό νήμα
    withContext(Main) {
        val intent = Intent(context, MainActivity::class.java).apply {
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Clears activities above an existing MainActivity and reuses that instance instead of
            // stacking a copy.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        context.startActivity(intent)
    }


}

/** The launch block that runs the check for a helper (built by StoragePermissionHelper.refreshStateAsync). */
class StorageAutoCheckCoroutine(private val helper: StoragePermissionHelper, private val context: Context, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StoragePermissionHelper.Checker().storageAutoCheck(helper, context)
}
