// Adapter for androidx.core.app.ActivityCompat under a renamed name.
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityHelper {
    public static final int CLASS_INIT = 0;

    public static final class Permissions {
        public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
    }
}
