// Adapter for androidx.core.app.NotificationManagerCompat.getEnabledListenerPackages under a renamed name.
package compat;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.Set;

public final class NotificationAccess {
    public static Set<String> getEnabledListenerPackages(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context);
    }
}
