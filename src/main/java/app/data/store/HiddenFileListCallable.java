/*
 * Runs the bound hidden-file query and maps each row to a HiddenFileEntity, in the order the query
 * returns them; observeByMimeMainTypes sets that order to newest created_at first.
 * HiddenFileDaoImpl passes it to Room's Flow, so call() may run once per change to t_hidden_file.
 * Nullable text columns become null, duration is rebuilt from milliseconds, and timestamps are
 * parsed from text.
 */
package app.data.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.data.entity.HiddenFileEntity;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HiddenFileListCallable implements Callable<List<HiddenFileEntity>> {
    public final HiddenFileDaoImpl this$0;
    public final RoomSQLiteQuery _statement;

    /**
     * $receiver is the DAO whose database runs the query.
     */
    public HiddenFileListCallable(HiddenFileDaoImpl $receiver, RoomSQLiteQuery _statement) {
        this.this$0 = $receiver;
        this._statement = _statement;
    }

    @Override
    public final List<HiddenFileEntity> call() {
        // The query stays acquired across calls, so every rerun uses the same bound parameters.
        Cursor cursor = this$0.__db.query(_statement);
        ArrayList<HiddenFileEntity> list;
        try {
            // Eleven columns are resolved by name before any row is read; a result that lacks one
            // throws IllegalArgumentException and no list is returned.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
            int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_type");
            int mimeMainTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_main_type");
            int mimeSubTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mime_sub_type");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int hiddenPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden_path");
            int modifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified_at");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            // Sized from the row count; zero rows give an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                long size = cursor.getLong(sizeIndex);
                long lastModified = cursor.getLong(lastModifiedIndex);
                String mimeType = cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex);
                String mimeMainType = cursor.isNull(mimeMainTypeIndex) ? null : cursor.getString(mimeMainTypeIndex);
                String mimeSubType = cursor.isNull(mimeSubTypeIndex) ? null : cursor.getString(mimeSubTypeIndex);
                Long durationMillis;
                if (cursor.isNull(durationIndex)) {
                    durationMillis = null;
                } else {
                    durationMillis = cursor.getLong(durationIndex);
                }
                // A stored 1500 becomes Duration.ofMillis(1500), which is 1.5 seconds; a NULL
                // stays null.
                Duration duration = durationMillis != null ? Duration.ofMillis(durationMillis.longValue()) : null;
                String hiddenPath = cursor.isNull(hiddenPathIndex) ? null : cursor.getString(hiddenPathIndex);
                String modifiedAtText = cursor.isNull(modifiedAtIndex) ? null : cursor.getString(modifiedAtIndex);
                // Parsing runs inside try, so a malformed timestamp throws DateTimeParseException
                // out of call() after the cursor is closed in finally.
                OffsetDateTime modifiedAt = modifiedAtText != null ? OffsetDateTime.parse(modifiedAtText) : null;
                String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                OffsetDateTime createdAt = createdAtText != null ? OffsetDateTime.parse(createdAtText) : null;
                // The constructor takes size and lastModified first rather than in column order,
                // so argument positions differ from the reads above.
                list.add(new HiddenFileEntity(size, lastModified, name, extension, mimeType, mimeMainType,
                        mimeSubType, hiddenPath, duration, modifiedAt, createdAt));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        // Hands the query back to Room's pool once this callable is finalized.
        _statement.release();
    }
}
