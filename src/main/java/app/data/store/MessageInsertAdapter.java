/*
 * Binds a MessageEntity to a seven-column insert into message_entity. Nullable text fields bind
 * NULL when absent, and the remove flag is stored as 1 or 0.
 */
package app.data.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.MessageEntity;

public final class MessageInsertAdapter extends EntityInsertionAdapter<MessageEntity> {

    public MessageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final MessageEntity message) {
        // An id of 0 becomes NULL through nullif in createQuery(); any other id is inserted as given.
        statement.bindLong(1, message.id);
        String packageName = message.packageName;
        if (packageName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, packageName);
        }
        String groupName = message.groupName;
        if (groupName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, groupName);
        }
        String sender = message.sender;
        if (sender == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sender);
        }
        String content = message.content;
        if (content == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, content);
        }
        // timestamp is bound as a raw long with no conversion.
        statement.bindLong(6, message.timestamp);
        // true binds 1 and false binds 0, and the paging readers turn the value back with a
        // non-zero test.
        statement.bindLong(7, (long) (message.remove ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        // Under OR ABORT, a constraint violation raises an error and undoes this statement, so
        // MessageDaoImpl.insertMessage gets an exception rather than a silent skip.
        return "INSERT OR ABORT INTO `message_entity` (`id`,`package`,`group_name`,`sender`,`content`,`timestamp`,`remove`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
