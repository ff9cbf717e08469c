/*
 * Static pass-through that sets the integer playback type on a platform playback metrics builder.
 */
package app.media.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeHelper {

    public static void setPlaybackType(
            PlaybackMetrics.Builder builder,
            int playbackType
    ) {
        builder.setPlaybackType(playbackType);
    }
}
