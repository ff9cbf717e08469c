/*
 * Checks and requests broad storage access, choosing the route by API level. On 30 and above it
 * sends the user to the all-files-access settings screen. Below 30 it uses the
 * read-external-storage runtime permission, or the app details screen once the dialog can no
 * longer appear. The result is published through a static boolean flow that Checker.refreshState
 * updates. Both the settings launcher's callback (CallbackAdapter kind 0) and refreshStateAsync
 * re-check it.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.startup.Analytics;

import callbacks.ResultCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.example.file_recovery.util.KV;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StoragePermissionHelper {
    public static final MutableStateFlow<Boolean> permissionState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow<Boolean> permissionStateFlow = FlowKt.asStateFlow(permissionState);
    public final ActivityResultLauncher<String> permissionLauncher;
    /**
     * Cleared under lock by the settings-result callback.
     */
    public volatile boolean requestPending;
    public final Object lock;
    public final ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * For example, API 30 picks MANAGE_EXTERNAL_STORAGE and API 29 picks READ_EXTERNAL_STORAGE.
     */
    public static final String storagePermission = Build.VERSION.SDK_INT >= 30 ? "android.permission.MANAGE_EXTERNAL_STORAGE" : "android.permission.READ_EXTERNAL_STORAGE";

    public static final class Checker {
        public static boolean refreshState() {
            boolean isStorageGranted = isStorageGranted();
            StoragePermissionHelper.permissionState.setValue(Boolean.valueOf(isStorageGranted));
            return isStorageGranted;
        }

        /**
         * On 30 and above, the all-files-access switch decides the result and the runtime
         * permission is not consulted.
         */
        public static boolean isStorageGranted() {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager();
            }
            return PermissionUtils.isGranted(StoragePermissionHelper.storagePermission);
        }
    }

    public StoragePermissionHelper(ActivityResultCaller caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        // The runtime-permission launcher exists only below API 30, and its result goes to
        // ResultCallback. On 30 and above it stays null, which the request path checks before
        // launching.
        this.permissionLauncher = Build.VERSION.SDK_INT >= 30 ? null : caller.registerForActivityResult(new RequestPermission(), new ResultCallback(this, 1));
        ActivityResultLauncher registerForActivityResult = caller.registerForActivityResult(new StartActivityForResult(), new CallbackAdapter(this, 0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "caller.registerForActivi\u2026   checkState()\n        }");
        this.settingsLauncher = registerForActivityResult;
        this.lock = new Object();
    }

    public final void refreshStateAsync(FragmentActivity activity) {
        // Each call builds a new IO scope with its own SupervisorJob, so the check is not tied to
        // the activity's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StorageAutoCheckCoroutine(this, activity, null));
    }

    public final void requestStoragePermission(FragmentActivity activity) {
        Analytics.appOpenLifecycle.recordBackgroundTime();
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                // Opens the switch for this app directly; if launching throws, it falls back to
                // the general all-files-access list.
                this.settingsLauncher.launch(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + activity.getPackageName())));
            } catch (Exception unused) {
                this.settingsLauncher.launch(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
            }
        } else {
            // Defaults to true, so the first request shows the runtime dialog; this method only
            // reads the flag.
            boolean firstTimeRequest = KV.getBoolean("isFirstTimeRequest", true);
            // True after an earlier denial that did not block further dialogs.
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, storagePermission);
            // The runtime dialog can still be shown; otherwise only the app settings screen can grant it.
            if (firstTimeRequest || showRationale) {
                ActivityResultLauncher<String> launcher = this.permissionLauncher;
                if (launcher != null) {
                    launcher.launch(storagePermission);
                }
                // This path returns before refreshStateAsync, so its result is reported only
                // through ResultCallback.
                return;
            }
            // Both the first request and the rationale case have failed, so the user is sent to
            // this app's details screen to grant the permission by hand.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
            intent.addCategory("android.intent.category.DEFAULT");
            this.settingsLauncher.launch(intent);
        }
        // Runs after either settings launch, because launch returns at once while the screen is
        // still open.
        refreshStateAsync(activity);
    }
}
