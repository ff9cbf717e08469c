/*
 * Static pass-throughs: one sets network bytes read on a playback metrics builder, and the other
 * registers MIME types on a view with a null content listener.
 */
package app.media.analytics;

import android.media.metrics.PlaybackMetrics;
import android.view.View;

public final class PlaybackIoHelper {

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }

    public static void setReceiveContentMimeTypes(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
