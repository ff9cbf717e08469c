package media.file;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import app.files.model.FileType;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Media file helpers: the file type of a file by its main MIME type, and a media file's duration. */
public final class MediaFiles {
    public static FileType fileType(MediaFile file) {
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
