package app.data.store;

import android.os.CancellationSignal;

import androidx.activity.m_2;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.y2_2;

import app.coroutines.CancellableCall;
import app.data.entity.RecycleFileEntity;
import app.data.room.CallableLaunchBlock;
import app.data.room.CancellationHandler;
import app.data.room.PooledQuery;
import app.data.room.RoomCalls;
import androidx.room.TransactionElement;
import app.data.sql.Placeholders;
import app.util.StringBuilders;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Room access to t_recycle_file. The suspending methods take a continuation and return either a
 * value or the suspension result.
 */
public final class RecycleFileDao extends FileDao {

  public final RoomDatabase database ;

  public final RecycleFileInsertAdapter insertAdapter;

  public RecycleFileDao(RoomDatabase database) {

    this.database = database;

    this.insertAdapter = new RecycleFileInsertAdapter(database);

    new AtomicBoolean(false);

    new AtomicBoolean(false);

  }

  /**
   * Counts the rows with exactly this path. A null path binds NULL, and "path = NULL" is never
   * true, so the count is 0.
   */
  @Override
  public final Object getFileByPath(final String path, Continuation<? super Integer> continuation) {
    final PooledQuery _statement = PooledQuery.acquire(1, "SELECT COUNT(*) FROM t_recycle_file WHERE path = ?");
    if (path == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, path);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    final CountByPathCallable _callable = new CountByPathCallable(this, _statement);
    final RoomDatabase db = database;
    final Object _result;
    // Inside a transaction that is already open, the query runs directly on the calling thread,
    // within that transaction.
    if (db.isOpen() && db.inTransaction()) {
      _result = _callable.call();
    } else {
      // Runs the query on the transaction dispatcher and cancels it together with the caller.
      final CoroutineContext context = continuation.getContext();
      final TransactionElement transactionElement = context.get(TransactionElement.Key);
      ContinuationInterceptor dispatcher;
      // Uses the dispatcher carried by the caller's transaction element if there is one. Otherwise
      // it falls back to one obtained for db.
      if (transactionElement == null || (dispatcher = transactionElement.getTransactionDispatcher$room_ktx_release()) == null) {
        dispatcher = CoroutinesRoomKt.getQueryDispatcher(db);
      }
      final CancellableCall<Object> cancellable = new CancellableCall<>(1, m_2.w(continuation));
      // Cancellability is set up before the job is launched, and the cancellation handler is
      // registered after, so the handler has the job to cancel.
      cancellable.initCancellability();
      final Job job = y2_2.e(GlobalScope.INSTANCE, dispatcher, 0, new CallableLaunchBlock(_callable, cancellable, null), 2);
      cancellable.invokeOnCancellation(new CancellationHandler(_cancellationSignal, job));
      _result = cancellable.getResult();
    }
    return _result;
  }

  @Override
  public final Flow<List<RecycleFileEntity>> observeFilesByMimeMainTypes(
      final List<String> mimeMainTypes) {
    final StringBuilder _stringBuilder = StringBuilders.startingWith("\n        SELECT t_recycle_file.* FROM t_recycle_file \n        WHERE mime_main_type in (");
    // One placeholder per main type; an empty list matches no rows.
    final int _inputSize = mimeMainTypes.size();
    Placeholders.append(_inputSize, _stringBuilder);
    // "+ 0" means no parameters are bound other than the list items.
    final PooledQuery _statement = PooledQuery.acquire(_inputSize + 0, _stringBuilder.append(")\n        ORDER BY created_at DESC\n        ").toString());
    int _argIndex = 1;
    for (String _item : mimeMainTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // These table names are what the returned flow watches for changes.
    final String[] _tables = {"t_recycle_file"};
    return RoomCalls.createFlow(database, _tables, new FileListCallable(this, _statement));
  }

  @Override
  public final Object deleteFilesByPaths(final ArrayList<String> paths, Continuation<? super Integer>
      continuation) {
    // The callable keeps this list itself, not a copy. Changes to it before the callable runs
    // change which rows are deleted.
    return RoomCalls.execute(database, new DeleteRecycleFilesCallable(this, paths), continuation);
  }

  @Override
  public final Object insertFile(final RecycleFileEntity entity, Continuation<? super Long> continuation) {
    // The insert uses OR IGNORE, so a row that conflicts with an existing one leaves the table
    // unchanged.
    return RoomCalls.execute(database, new InsertRecycleFileCallable(this, entity), continuation);
  }
}
