package app.permission;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import flow.MutableStateFlow;

import intrinsics.Intrinsics;

import lang.Unit;

// Each instance serves a single role, selected by its kind (the settings-screen result of
// StoragePermissionHelper is the one built here).
public final class CallbackAdapter implements ActivityResultCallback {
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
}
