/*
 * Turns a HiddenFileEntity into one insert into t_hidden_file. Plain text fields bind NULL when
 * they are null, and size and lastModified bind as longs. Duration and both timestamps pass
 * through Converters before binding, and a null result from a converter binds NULL.
 */
package app.data.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.Converters;
import app.data.entity.HiddenFileEntity;

/**
 * Writes HiddenFileEntity fields into the 11 placeholders of createQuery(), in the column order listed
 * there.
 */
public final class HiddenFileInsertAdapter extends EntityInsertionAdapter<HiddenFileEntity> {

    public HiddenFileInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, HiddenFileEntity file) {
        String name = file.name;
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        String extension = file.extension;
        if (extension == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, extension);
        }
        statement.bindLong(3, file.size);
        statement.bindLong(4, file.lastModified);
        String mimeType = file.mimeType;
        if (mimeType == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, mimeType);
        }
        String mimeMainType = file.mimeMainType;
        if (mimeMainType == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, mimeMainType);
        }
        String mimeSubType = file.mimeSubType;
        if (mimeSubType == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, mimeSubType);
        }
        // Unlike the raw longs above, duration may be absent, so the converted Long is checked
        // before it is bound.
        Long durationMillis = Converters.durationToLong(file.duration);
        if (durationMillis == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, durationMillis);
        }
        String hiddenPath = file.hiddenPath;
        if (hiddenPath == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, hiddenPath);
        }
        // Both timestamps are stored as text from Converters.dateTimeToString, and
        // HiddenFileListCallable parses that text back with OffsetDateTime.parse, so the two sides
        // must agree on the format.
        String modifiedAt = Converters.dateTimeToString(file.modifiedAt);
        if (modifiedAt == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, modifiedAt);
        }
        String createdAt = Converters.dateTimeToString(file.createdAt);
        if (createdAt == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, createdAt);
        }
    }

    @Override
    public final String createQuery() {
        // Under OR IGNORE, an insert that breaks a uniqueness constraint is dropped without
        // raising, so insertHiddenFile does not fail on a duplicate.
        return "INSERT OR IGNORE INTO `t_hidden_file` (`name`,`extension`,`size`,`last_modified`,`mime_type`,`mime_main_type`,`mime_sub_type`,`duration`,`hidden_path`,`modified_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
