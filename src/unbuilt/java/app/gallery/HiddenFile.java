package app.gallery;

import java.time.Duration;
import java.time.OffsetDateTime;

/**
 * Keeps only a few of the constructor arguments. The selection flag is mutable and starts false.
 */
public final class HiddenFile {
    public final String path;
    public final String name;
    public final long size;
    public final long modifiedTime;
    public final String mediaType;
    public boolean selected;

    /**
     * Extension, full MIME type, subtype, duration and both timestamps are accepted but never
     * stored.
     */
    public HiddenFile(String hiddenPath, String name, String extension, long size, long modifiedTime, String mimeType,
                      String mimeMainType, String mimeSubType, Duration duration, OffsetDateTime modifiedAt,
                      OffsetDateTime createdAt) {
        this.path = hiddenPath;
        this.name = name;
        this.size = size;
        this.modifiedTime = modifiedTime;
        this.mediaType = mimeMainType;
        this.selected = false;
    }
}
