/*
 * Maps a RecycleFileEntity onto the twelve-column insert statement for t_recycle_file, storing
 * null fields as SQL NULL and converting the duration and both dates into storable values first.
 */
package app.data.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.converter.Converters;
import app.data.entity.RecycleFileEntity;

public final class RecycleFileInsertAdapter extends EntityInsertionAdapter<RecycleFileEntity> {
  public RecycleFileInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE makes a row that breaks a uniqueness constraint be skipped instead of failing; the
    // bind indices below follow this column order, path at 1 through created_at at 12.
    return "INSERT OR IGNORE INTO `t_recycle_file` (`path`,`name`,`extension`,`size`,`last_modified`,`mime_type`,`mime_main_type`,`mime_sub_type`,`duration`,`recycle_path`,`modified_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final RecycleFileEntity entity) {
    // Each nullable string is checked first because bindString rejects null, so null is stored
    // through bindNull instead.
    if (entity.path == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.path);
    }
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.name);
    }
    if (entity.extension == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.extension);
    }
    // size and lastModified are bound straight as longs, with no null branch.
    statement.bindLong(4, entity.size);
    statement.bindLong(5, entity.lastModified);
    if (entity.mimeType == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.mimeType);
    }
    if (entity.mimeMainType == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.mimeMainType);
    }
    if (entity.mimeSubType == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.mimeSubType);
    }
    final Long _tmp;
    // The duration is turned into a Long first; a null result is stored as NULL in column 9.
    _tmp = Converters.durationToLong(entity.duration);
    if (_tmp == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, _tmp);
    }
    if (entity.recyclePath == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.recyclePath);
    }
    final String _tmp_1;
    // Both dates go through the same converter and are stored as text, or NULL when the converter
    // returns null.
    _tmp_1 = Converters.dateToString(entity.modifiedAt);
    if (_tmp_1 == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, _tmp_1);
    }
    final String _tmp_2;
    _tmp_2 = Converters.dateToString(entity.createdAt);
    if (_tmp_2 == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, _tmp_2);
    }
  }
}
