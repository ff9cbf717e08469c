/*
 * Opens the system notification-listener settings for this app's listener service when the
 * notification button is tapped. On API 30 and above it first tries the per-listener detail
 * screen, and only if that screen resolves does it launch it and start a background check
 * coroutine. Otherwise, and on older versions, it opens the general listener settings with the
 * component passed as fragment arguments. Each launch goes through the permission holder's result
 * launcher.
 */
package app.permission.prompt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import com.example.file_recovery.ui.chat_message.MyNotificationListenerService;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.startup.Analytics;

import app.permission.AccessStateHolder;
import app.permission.NlAutoCheckCoroutine;

public final class NotificationAccessClick extends Lambda<Unit> implements Function0<Unit> {
    public final MessagePermissionFragment fragment;

    public NotificationAccessClick(MessagePermissionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AccessStateHolder notificationPermission = this.fragment.notificationPermission;
        Context context = this.fragment.requireContext();
        Analytics.appOpenLifecycle.recordBackgroundTime();

        // 跳轉設置
        String packageName = context.getPackageName();
        // The component is sent as a single string of the form package/class.
        String componentName = new ComponentName(packageName, MyNotificationListenerService.class.getName()).flattenToString();
        ActivityResultLauncher<Intent> launcher = notificationPermission.launcher;

        // 目的意圖
        Intent intent = null;

        if (Build.VERSION.SDK_INT >= 30) { // VERSION_CODES.R
            Uri uri = Uri.parse("package:" + packageName);
            intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", uri);
            // If nothing handles the form with a package URI, retry the same action without data;
            // it is resolved again below.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
            }

            // 參數
            String KEY = "android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME"; // Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME
            intent.putExtra(KEY, componentName);
            // When neither form resolves, control falls through to the general settings path
            // instead of returning.
            if (intent.resolveActivity(context.getPackageManager()) != null) { // 如果存在才跳转窗口
                // Launch the detail screen, then start the status check on the IO dispatcher in a
                // new supervisor scope that is not bound to the fragment's lifecycle; the fallback
                // path starts no such check.
                launcher.launch(intent); // 打开

                // 檢查狀態
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NlAutoCheckCoroutine(notificationPermission, context, null));

                return Unit.INSTANCE;
            }
        }

        // 进入:通知使用权
        {
            intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        }

        // 参数
        String KEY = ":settings:fragment_args_key";
        {
            intent.putExtra(KEY, componentName);
        }

        // 内部意图
        Bundle bundle = new Bundle();
        {
            bundle.putString(KEY, componentName);
        }
        // The component is sent both as a direct extra and inside this bundle under the same key.
        intent.putExtra(":settings:show_fragment_args", bundle);

        // 打开
        launcher.launch(intent);

        return Unit.INSTANCE;
    }
}
