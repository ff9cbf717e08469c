/*
 * Implements message storage over a Room database. Inserts and deletes run synchronously in their
 * own transactions. The deletes reuse two shared prepared statements created once in the
 * constructor. The two getters return paging sources that run their query later, one page at a
 * time. Group lookups match on package and group_name; individual lookups match on package and
 * sender and also require group_name to be null.
 */
package app.data.store;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.MessageEntity;

public final class MessageDaoImpl implements MessageDao {

    public final RoomDatabase __db;
    public final MessageInsertAdapter __insertAdapterOfMessageEntity;
    /**
     * Shared statements are compiled once and reused; acquire() and release() must be paired
     * around every use.
     */
    public final IndividualMessageDeleteStatement __preparedStmtOfDeleteIndividualMessages;
    public final GroupMessageDeleteStatement __preparedStmtOfDeleteGroupMessages;

    public MessageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertAdapterOfMessageEntity = new MessageInsertAdapter(__db);
        __preparedStmtOfDeleteIndividualMessages = new IndividualMessageDeleteStatement(__db);
        __preparedStmtOfDeleteGroupMessages = new GroupMessageDeleteStatement(__db);
    }

    @Override
    public final long insertMessage(final MessageEntity message) {
        RoomDatabase db = __db;
        // Rejects a call made while a suspending Room transaction is active on this thread.
        db.assertNotSuspendingTransaction();
        // Returns the value from insertAndReturnId(); a conflict under OR ABORT fails the insert, so
        // setTransactionSuccessful() is skipped while endTransaction() still runs.
        db.beginTransaction();
        long id;
        try {
            id = __insertAdapterOfMessageEntity.insertAndReturnId(message);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }

    @Override
    public final GroupMessageQuery getGroupMessages(final String packageName, final String groupName) {
        // Binding happens once, here; every page load reuses these two values.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from message_entity where package = ? and group_name = ?", 2);
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        // A null groupName binds NULL, and because group_name = NULL is never true in SQL, the
        // resulting pages are empty.
        if (groupName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupName);
        }
        String[] tables = {"message_entity"};
        RoomDatabase db = __db;
        // No rows are read yet; the paging source runs the query when pages are requested and
        // watches message_entity for changes.
        return new GroupMessageQuery(statement, db, tables);
    }

    @Override
    public final void deleteGroupMessages(final String packageName, final String groupName) {
        RoomDatabase db = __db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement preparedStatement = __preparedStmtOfDeleteGroupMessages;
        // acquire() hands out the shared statement, or a new one if the shared one is already in
        // use; the bindings below replace whatever the last use left.
        SupportSQLiteStatement statement = preparedStatement.acquire();
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        // As with the query, a null groupName deletes nothing.
        if (groupName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, groupName);
        }
        db.beginTransaction();
        try {
            // The row count returned by executeUpdateDelete() is discarded.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Passed back in finally so the acquired statement is returned even when
            // executeUpdateDelete() throws.
            preparedStatement.release(statement);
        }
    }

    @Override
    public final IndividualMessageQuery getIndividualMessages(final String packageName, final String sender) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from message_entity where package = ? and group_name is null and sender = ?", 2);
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        // The "group_name is null" condition limits this to non-group messages; a null sender
        // binds NULL and matches no row.
        if (sender == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sender);
        }
        String[] tables = {"message_entity"};
        RoomDatabase db = __db;
        return new IndividualMessageQuery(statement, db, tables);
    }

    @Override
    public final void deleteIndividualMessages(final String packageName, final String sender) {
        RoomDatabase db = __db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement preparedStatement = __preparedStmtOfDeleteIndividualMessages;
        // Uses the individual-message statement, which is separate from the group one, so the two
        // deletes never share one cached statement.
        SupportSQLiteStatement statement = preparedStatement.acquire();
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        if (sender == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sender);
        }
        db.beginTransaction();
        try {
            // Deletes every matching row in one statement inside the transaction; zero matches is
            // not an error.
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Same hand-back as the group delete, after endTransaction().
            preparedStatement.release(statement);
        }
    }
}
