package app.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.file_recovery.ui.recent.RecentActivity;
import com.google.android.gms.internal.measurement.y2_2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import flow.MutableStateFlow;

import intrinsics.Intrinsics;

import lang.Unit;

import recent.RefreshCoroutine;

// Each instance serves a single role, selected by its kind: the settings-screen result of
// StoragePermissionHelper, or the pull-to-refresh of RecentActivity.
public final class CallbackAdapter implements ActivityResultCallback, OnRefreshListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Any return from the settings screen counts as a finished request. The result code is
     * ignored.
     */
    @Override
    public final void onActivityResult(Object obj) {
        StoragePermissionHelper storagePermissionHelper = (StoragePermissionHelper) this.target;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(storagePermissionHelper, "this$0");
        // requestPending is cleared under the helper's lock. The permission re-check runs outside
        // the lock.
        synchronized (storagePermissionHelper.lock) {
            storagePermissionHelper.requestPending = false;
            Unit unit = Unit.INSTANCE;
        }
        MutableStateFlow permissionState = StoragePermissionHelper.permissionState;
        StoragePermissionHelper.Checker.refreshState();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        RecentActivity recentActivity = (RecentActivity) this.target;
        int activityInit = RecentActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(recentActivity, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // Starts a new RefreshCoroutine for this activity on each pull-to-refresh.
        y2_2.e(LifecycleOwnerKt.getLifecycleScope(recentActivity), null, 0, new RefreshCoroutine(recentActivity, null), 3);
    }
}
