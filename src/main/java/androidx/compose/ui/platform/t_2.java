package androidx.compose.ui.platform;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.files.model.FileType;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import media.file.MediaFile;

/** The app's own media helpers that R8 parked here: m = type of a file by its main MIME type, l = duration of a media file. */
public final class t_2 {
    public static FileType m(MediaFile file) {
        switch (file.mimeMainType) {
            case "image":
                return FileType.PICTURE;
            case "video":
                return FileType.VIDEO;
            case "audio":
                return FileType.AUDIO;
            default:
                return FileType.DOCUMENT;
        }
    }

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
