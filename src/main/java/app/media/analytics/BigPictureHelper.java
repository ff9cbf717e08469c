/*
 * Static pass-through that tells a platform big-picture notification style whether to show its
 * picture while collapsed.
 */
package app.media.analytics;

import android.app.Notification;

public final class BigPictureHelper {

    public static void setShowBigPictureWhenCollapsed(
            Notification.BigPictureStyle style,
            boolean enabled
    ) {
        style.showBigPictureWhenCollapsed(enabled);
    }
}
