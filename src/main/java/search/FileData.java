/*
 * Holds one search hit: the constructor accepts full file metadata, rejects a null path or null
 * MIME parts, and keeps only the path and the modification time.
 */
package search;

import java.time.Duration;
import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class FileData {
    public final String path;
    public final OffsetDateTime modified;

    public FileData(String path, String filename, String md5, String mimeTypeFull, String mimeMainType, String mimeSubType, Duration duration, OffsetDateTime created, OffsetDateTime modified) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(mimeMainType, "mimeMainType");
        Intrinsics.checkNotNullParameter(mimeSubType, "mimeSubType");
        this.path = path;
        // modified is the only stored value that is not null-checked, so it may be null.
        this.modified = modified;
    }
}
