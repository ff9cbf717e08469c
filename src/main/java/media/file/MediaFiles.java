package media.file;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.files.model.FileType;
import app.files.model.MimeTypes;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Media file helpers: the file type of a file by its main MIME type, and a media file's duration. */
public final class MediaFiles {
    public static FileType fileType(MediaFile file) {
        return MimeTypes.fileType(file.mimeMainType);
    }

    public static Duration duration(Context context, File file) throws IOException {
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
