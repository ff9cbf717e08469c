/*
 * Runs one prepared query on the DAO's database and returns the first row's first column as an
 * Integer, or null when there is no row or that value is NULL.
 */
package app.data.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class CountByPathCallable implements Callable<Integer> {
  public final RoomSQLiteQuery statement;

  public final RecycleFileDao dao;

  public CountByPathCallable(RecycleFileDao dao,RoomSQLiteQuery statement) {
    this.dao=dao;
    this.statement=statement;
  }

  @Override
  public Integer call() {
    final Integer _result;
    final Cursor _cursor=dao.database.query(statement);
    try  {
      if((_cursor.moveToFirst())  && (!_cursor.isNull(0))) {
        _result=_cursor.getInt(0);
      } else {
        _result=null;
      }
    } finally  {
      // Done in finally so the cursor closes and the pooled query goes back to Room even if
      // reading throws.
      _cursor.close();
      statement.release();
    }
    return _result;
  }
}
