/*
 * Implements the recycle-bin table's data calls for coroutines: a row count for one path, a live
 * list filtered by MIME main type, a batch delete by path and a single insert. Each method builds
 * and binds its SQL here or picks a callable, then hands that callable to CoroutinesRoom, which
 * runs it against the shared database and suspends the caller until a result is ready. The
 * callables reach back into this DAO for the database and, for inserts, the insert adapter, so
 * both fields must be set before any call.
 */
package app.data.store;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import app.data.entity.RecycleFileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class RecycleFileDao extends FileDao {

  /**
   * Shared with every callable, which opens transactions and runs queries on it.
   */
  public final RoomDatabase database ;

  /**
   * Built once per DAO so each insert reuses the same adapter and its cached compiled statement.
   */
  public final RecycleFileInsertAdapter insertAdapter;

  public RecycleFileDao(RoomDatabase database) {

    this.database = database;

    this.insertAdapter = new RecycleFileInsertAdapter(database);

    new AtomicBoolean(false);

    new AtomicBoolean(false);

  }

  @Override
  public final Object getFileByPath(final String path, Continuation<? super Integer> continuation) {
    // COUNT(*) returns one row, so a path with no matches yields 0 rather than an empty result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM t_recycle_file WHERE path = ?", 1);
    if (path == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, path);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final CountByPathCallable _callable = new CountByPathCallable(this, _statement);
    // Inside a transaction that is already open, the query runs directly on the calling thread,
    // within that transaction. Otherwise it runs on the dispatcher of the caller's transaction, or
    // on the database's query dispatcher, and is cancelled together with the caller.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, continuation);
  }

  @Override
  public final Flow<List<RecycleFileEntity>> observeFilesByMimeMainTypes(
      final List<String> mimeMainTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("\n        SELECT t_recycle_file.* FROM t_recycle_file \n        WHERE mime_main_type in (");
    final int _inputSize = mimeMainTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Argument count equals list size; with ["image","video"] the SQL ends in "in (?,?)" and two
    // values are bound in list order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")\n        ORDER BY created_at DESC\n        ").toString(), _inputSize + 0);
    int _argIndex = 1;
    for (String _item : mimeMainTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final String[] _tables = {"t_recycle_file"};
    // createFlow re-runs the query whenever t_recycle_file changes and emits the fresh list.
    return CoroutinesRoom.createFlow(database, false, _tables, new FileListCallable(this, _statement));
  }

  @Override
  public final Object deleteFilesByPaths(final ArrayList<String> paths, Continuation<? super Integer>
      continuation) {
    // The true flag makes Room treat this as a write and run it in a transaction context instead
    // of on the query dispatcher.
    return CoroutinesRoom.execute(database, true, new DeleteRecycleFilesCallable(this, paths), continuation);
  }

  @Override
  public final Object insertFile(final RecycleFileEntity entity, Continuation<? super Long> continuation) {
    // Also a write, so it runs in the same transaction context as the delete.
    return CoroutinesRoom.execute(database, true, new InsertRecycleFileCallable(this, entity), continuation);
  }
}
