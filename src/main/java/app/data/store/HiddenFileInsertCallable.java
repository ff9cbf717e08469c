/*
 * Inserts one HiddenFileEntity through the DAO's insert adapter inside a transaction and returns
 * the id from insertAndReturnId. HiddenFileDaoImpl.insertHiddenFile wraps it so it runs as a
 * suspending call.
 */
package app.data.store;

import androidx.room.RoomDatabase;

import app.data.entity.HiddenFileEntity;

import java.util.concurrent.Callable;

public final class HiddenFileInsertCallable implements Callable<Long> {
    public final HiddenFileDaoImpl this$0;
    public final HiddenFileEntity entity;

    public HiddenFileInsertCallable(HiddenFileDaoImpl this$0, HiddenFileEntity entity) {
        this.this$0 = this$0;
        this.entity = entity;
    }

    @Override
    public final Long call() {
        HiddenFileDaoImpl dao = this$0;
        RoomDatabase db = dao.__db;
        // beginTransaction() comes before the try; setTransactionSuccessful() runs only after the
        // insert returns, and endTransaction() always runs.
        db.beginTransaction();
        try {
            long id = dao.__insertAdapterOfHiddenFileEntity.insertAndReturnId(entity);
            db.setTransactionSuccessful();
            // The id is returned from inside try, so endTransaction() in finally still runs before
            // the caller gets it.
            return id;
        } finally {
            db.endTransaction();
        }
    }
}
