/*
 * Static pass-through that sets the network transfer duration, in milliseconds, on a platform
 * playback metrics builder.
 */
package app.media.analytics;

import android.media.metrics.PlaybackMetrics;

public final class NetworkTransferHelper {

    public static void setNetworkTransferDurationMillis(
            PlaybackMetrics.Builder builder,
            long networkTransferDurationMillis
    ) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }
}
