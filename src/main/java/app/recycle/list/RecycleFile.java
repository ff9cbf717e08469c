/*
 * Holds one file in the recycle list: its path, name, size, id, MIME main type and recycle path,
 * plus a selection flag.
 */
package app.recycle.list;

import java.time.Duration;
import java.time.OffsetDateTime;

public class RecycleFile {
    public final String path;
    public final String name;
    public final long size;
    public final long id;
    public final String mimeMainType;
    public final String recyclePath;
    /**
     * Starts false and is the only mutable field; RecycleListAdapter.getSelectedFiles returns the
     * files whose flag is true.
     */
    public boolean selected;

    public RecycleFile(String path, String name, String extension, long size, long id, String mimeType, String mimeMainType, String mimeSubType, Duration duration, String recyclePath, OffsetDateTime modifiedAt, OffsetDateTime createdAt) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.id = id;
        this.mimeMainType = mimeMainType;
        this.recyclePath = recyclePath;
        this.selected = false;
    }
}
