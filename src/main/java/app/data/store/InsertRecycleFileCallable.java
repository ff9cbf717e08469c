/*
 * Inserts one recycle-bin entity through the DAO's shared insert adapter inside a transaction and
 * returns the new row id.
 */
package app.data.store;

import app.data.entity.RecycleFileEntity;

import java.util.concurrent.Callable;

public final class InsertRecycleFileCallable implements Callable<Long> {
  public final RecycleFileDao dao;

  public final RecycleFileEntity entity;

  public InsertRecycleFileCallable(RecycleFileDao dao, RecycleFileEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() {
    dao.database.beginTransaction();
    try {
      // The adapter's statement is INSERT OR IGNORE, so a conflicting row yields -1 rather than an
      // exception.
      final long _result = dao.insertAdapter.insertAndReturnId(entity);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
