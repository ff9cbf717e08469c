/*
 * Reads recycle-file rows from a prepared query into RecycleFileEntity objects, one per row in
 * cursor order. The caller supplies the query and the RecycleFileDao whose database runs it. Text
 * columns map to null when they are SQL NULL, duration is rebuilt from milliseconds, and both
 * timestamps are parsed from stored text. The query goes back to Room's pool in finalize(), so it
 * stays usable for repeated calls until then.
 */
package app.data.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.data.entity.RecycleFileEntity;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FileListCallable implements Callable<List<RecycleFileEntity>> {

    public final RecycleFileDao this$0;
    public final RoomSQLiteQuery _statement;

    public FileListCallable(final RecycleFileDao this$0, final RoomSQLiteQuery _statement) {
        this.this$0 = this$0;
        this._statement = _statement;
    }

    @Override
    public final List<RecycleFileEntity> call() {
        Cursor cursor = this$0.database.query(_statement);
        ArrayList<RecycleFileEntity> list;
        try {
            // All twelve column positions are resolved by name up front; a column missing from the
            // result throws IllegalArgumentException before any row is read.
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
            int mimeMainTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_main_type");
            int mimeSubTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_sub_type");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int recyclePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recycle_path");
            int modifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                long size = cursor.getLong(sizeIndex);
                long lastModified = cursor.getLong(lastModifiedIndex);
                String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex);
                String mimeMainType = cursor.isNull(mimeMainTypeIndex) ? null : cursor.getString(mimeMainTypeIndex);
                String mimeSubType = cursor.isNull(mimeSubTypeIndex) ? null : cursor.getString(mimeSubTypeIndex);
                Long durationMillis;
                // A SQL NULL duration stays a null Duration; any other value counts as
                // milliseconds, e.g. a stored 90000 becomes a Duration of 90 seconds.
                if (cursor.isNull(durationIndex)) {
                    durationMillis = null;
                } else {
                    durationMillis = cursor.getLong(durationIndex);
                }
                Duration duration = durationMillis != null ? Duration.ofMillis(durationMillis.longValue()) : null;
                String recyclePath = cursor.isNull(recyclePathIndex) ? null : cursor.getString(recyclePathIndex);
                String modifiedAtText = cursor.isNull(modifiedAtIndex) ? null : cursor.getString(modifiedAtIndex);
                // Timestamps are stored as ISO-8601 offset date-time text. Text that does not
                // parse throws DateTimeParseException, which ends the whole read once the cursor
                // is closed in finally.
                OffsetDateTime modifiedAt = modifiedAtText != null ? OffsetDateTime.parse(modifiedAtText) : null;
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                OffsetDateTime createdAt = createdAtText != null ? OffsetDateTime.parse(createdAtText) : null;
                // Constructor arguments follow the same order as the column reads above.
                list.add(new RecycleFileEntity(path, name, extension, size, lastModified, mimeType, mimeMainType,
                        mimeSubType, duration, recyclePath, modifiedAt, createdAt));
            }
        } finally {
            // Runs on success and also on any exception from the index lookups, parsing or entity
            // construction.
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        // Returns the query to RoomSQLiteQuery's shared pool; the statement must not be used after
        // this.
        _statement.release();
    }
}
