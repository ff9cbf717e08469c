/*
 * Tracks whether this app has notification-listener access and publishes it as a static boolean
 * state flow shared by all holders. Constructing a holder registers a settings-screen launcher
 * with the caller. That launcher's result callback, AccessResultCallback with type 0, re-runs
 * Checker.refreshState. The flow starts false, so observers see false until a refresh runs.
 * AndroidX requires launchers to be registered before the caller is started, so build the holder
 * during creation.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccessStateHolder {
    /**
     * Writable source of the access state, set only by Checker.refreshState here.
     */
    public static final MutableStateFlow<Boolean> accessState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Read-only view handed to observers so they cannot change the state.
     */
    public static final StateFlow<Boolean> accessStateFlow = FlowKt.asStateFlow(accessState);
    public boolean pending;
    public final ActivityResultLauncher<Intent> launcher;

    public AccessStateHolder(ActivityResultCaller caller) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        ActivityResultLauncher registerForActivityResult = caller.registerForActivityResult(new StartActivityForResult(), new AccessResultCallback(0));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "caller.registerForActivi\u2026   checkState()\n        }");
        this.launcher = registerForActivityResult;
    }

    public static final class Checker {
        // Access is granted when this app is among the enabled notification listener packages.
        public static boolean refreshState() {
            // Uses the application context, so the check works without an activity.
            Context applicationContext = Utils.getApp().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context");
            Set<String> listenerPackages = NotificationManagerCompat.getEnabledListenerPackages(applicationContext);
            String packageName = applicationContext.getPackageName();
            boolean contains = listenerPackages.contains(packageName);
            MutableStateFlow<Boolean> state = AccessStateHolder.accessState;
            state.setValue(Boolean.valueOf(contains));
            return contains;
        }
    }
}
