package recent

import app.recover.scan.ScanViewModelInitializer
import com.example.file_recovery.ui.recent.RecentActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.fileminer.android.R

/** The pull-to-refresh of RecentActivity: scans again (the list follows the found files), then ends the pull. */
class RefreshCoroutine(private val activity: RecentActivity, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val scan = ScanViewModelInitializer.INSTANCE.invoke()
        // A scan already under way is the one waited for.
        scan.startScan()
        scan.scanJob?.join()
        activity.requireViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
    }
}
