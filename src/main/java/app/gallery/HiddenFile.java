package app.gallery;

import app.recycle.list.RecycleFile;

import java.time.Duration;
import java.time.OffsetDateTime;

/**
 * A hidden file as a row's file in the shared list: its path (and recycle path) is the hidden
 * copy. The selection flag is mutable and starts false.
 */
public final class HiddenFile extends RecycleFile {
    public final long modifiedTime;
    public final String mediaType;

    /**
     * Extension, full MIME type, subtype, duration and both timestamps are accepted but never
     * stored.
     */
    public HiddenFile(String hiddenPath, String name, String extension, long size, long modifiedTime, String mimeType,
                      String mimeMainType, String mimeSubType, Duration duration, OffsetDateTime modifiedAt,
                      OffsetDateTime createdAt) {
        super(hiddenPath, name, extension, size, modifiedTime, mimeType, mimeMainType, mimeSubType, duration, hiddenPath, modifiedAt, createdAt);
        this.modifiedTime = modifiedTime;
        this.mediaType = mimeMainType;
    }
}
