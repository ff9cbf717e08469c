package app.data.store;

import g4.b0_2;
import g4.i0_2;
import g4.k0_2;

import app.data.entity.MessageEntity;

/**
 * Message store; the two delete statements are created once here and reused for every delete call.
 */
public final class MessageDaoImpl implements MessageDao {

    public final b0_2 __db;
    public final MessageInsertAdapter __insertAdapterOfMessageEntity;
    public final IndividualMessageDeleteStatement __preparedStmtOfDeleteIndividualMessages;
    public final GroupMessageDeleteStatement __preparedStmtOfDeleteGroupMessages;

    public MessageDaoImpl(b0_2 __db) {
        this.__db = __db;
        __insertAdapterOfMessageEntity = new MessageInsertAdapter(__db);
        __preparedStmtOfDeleteIndividualMessages = new IndividualMessageDeleteStatement(__db);
        __preparedStmtOfDeleteGroupMessages = new GroupMessageDeleteStatement(__db);
    }

    @Override
    public final long insertMessage(final MessageEntity message) {
        b0_2 db = __db;
        db.b();
        // Returns the value from f(); a conflict under OR ABORT fails the insert, so o() is
        // skipped while k() still runs.
        db.c();
        long id;
        try {
            id = __insertAdapterOfMessageEntity.f(message);
            db.o();
        } finally {
            db.k();
        }
        return id;
    }

    @Override
    public final GroupMessageQuery getGroupMessages(final String packageName, final String groupName) {
        // A null groupName matches nothing, since group_name = NULL is never true; the individual
        // query covers those rows.
        i0_2 statement = i0_2.d(2, "select * from message_entity where package = ? and group_name = ?");
        if (packageName == null) {
            statement.P(1);
        } else {
            statement.k(1, packageName);
        }
        if (groupName == null) {
            statement.P(2);
        } else {
            statement.k(2, groupName);
        }
        String[] tables = {"message_entity"};
        b0_2 db = __db;
        return new GroupMessageQuery(statement, db, tables);
    }

    @Override
    public final void deleteGroupMessages(final String packageName, final String groupName) {
        b0_2 db = __db;
        db.b();
        k0_2 preparedStatement = __preparedStmtOfDeleteGroupMessages;
        l4.f_2 statement = preparedStatement.a();
        if (packageName == null) {
            statement.P(1);
        } else {
            statement.k(1, packageName);
        }
        if (groupName == null) {
            statement.P(2);
        } else {
            statement.k(2, groupName);
        }
        db.c();
        try {
            statement.n();
            db.o();
        } finally {
            db.k();
            // Passed back in finally so the statement from a() is returned even when n() throws.
            preparedStatement.c(statement);
        }
    }

    @Override
    public final IndividualMessageQuery getIndividualMessages(final String packageName, final String sender) {
        // Only rows with no group_name; a null sender matches nothing.
        i0_2 statement = i0_2.d(2, "select * from message_entity where package = ? and group_name is null and sender = ?");
        if (packageName == null) {
            statement.P(1);
        } else {
            statement.k(1, packageName);
        }
        if (sender == null) {
            statement.P(2);
        } else {
            statement.k(2, sender);
        }
        String[] tables = {"message_entity"};
        b0_2 db = __db;
        return new IndividualMessageQuery(statement, db, tables);
    }

    @Override
    public final void deleteIndividualMessages(final String packageName, final String sender) {
        b0_2 db = __db;
        db.b();
        k0_2 preparedStatement = __preparedStmtOfDeleteIndividualMessages;
        l4.f_2 statement = preparedStatement.a();
        if (packageName == null) {
            statement.P(1);
        } else {
            statement.k(1, packageName);
        }
        if (sender == null) {
            statement.P(2);
        } else {
            statement.k(2, sender);
        }
        db.c();
        try {
            statement.n();
            db.o();
        } finally {
            db.k();
            // Same hand-back as the group delete, after k().
            preparedStatement.c(statement);
        }
    }
}
