/*
 * Deletes every t_recycle_file row whose path appears in the given list, in one transaction, and
 * returns how many rows were removed.
 */
package app.data.store;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteRecycleFilesCallable implements Callable<Integer> {
  public final RecycleFileDao dao;

  public final List<String> paths;

  public DeleteRecycleFilesCallable(RecycleFileDao dao, ArrayList<String> paths) {
    this.dao = dao;
    this.paths = paths;
  }

  @Override
  public Integer call() {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("delete from t_recycle_file where path in (");
    final int _inputSize = paths.size();
    // Adds one ? per path, so three paths give "in (?,?,?)"; binding below fills them in list
    // order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
    // SQLite bind indices start at 1, so the first path goes to the first placeholder.
    int _argIndex = 1;
    for (String _item : paths) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement is compiled and bound before the transaction opens; if executeUpdateDelete
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    dao.database.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
