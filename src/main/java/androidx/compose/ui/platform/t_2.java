package androidx.compose.ui.platform;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** The app's own media helpers that R8 parked here: l = duration of a media file. */
public final class t_2 {
    public static Duration l(Context context, File file) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, Uri.fromFile(file));
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return millis == null ? Duration.ZERO : Duration.ofMillis(Long.parseLong(millis));
        } finally {
            retriever.release();
        }
    }
}
