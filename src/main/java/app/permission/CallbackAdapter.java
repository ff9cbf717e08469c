/*
 * Routes two unrelated callbacks through one class. As an activity-result callback, it clears the
 * pending flag of StoragePermissionHelper under its lock and re-checks storage access. As a
 * pull-to-refresh listener, it launches RefreshCoroutine in the lifecycle scope of RecentActivity.
 * Each method casts the target to the type it expects, so an instance must be built with the
 * matching target.
 */
package app.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.file_recovery.ui.recent.RecentActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import recent.RefreshCoroutine;

// Each instance serves a single role, selected by its kind: the settings-screen result of
// StoragePermissionHelper, or the pull-to-refresh of RecentActivity.
public final class CallbackAdapter implements ActivityResultCallback, OnRefreshListener {
    /**
     * Not read by either callback method.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object resultObject) {
        StoragePermissionHelper storagePermissionHelper = (StoragePermissionHelper) this.target;
        ActivityResult result = (ActivityResult) resultObject;
        Intrinsics.checkNotNullParameter(storagePermissionHelper, "this$0");
        // The flag is written under the helper's lock so it is ordered with other code that holds
        // that lock.
        synchronized (storagePermissionHelper.lock) {
            storagePermissionHelper.requestPending = false;
        }
        // Re-reads the grant only after the request is no longer marked pending.
        StoragePermissionHelper.Checker.refreshState();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        RecentActivity recentActivity = (RecentActivity) this.target;
        Intrinsics.checkNotNullParameter(recentActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // The lifecycle scope cancels the refresh if the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(recentActivity, null));
    }
}
