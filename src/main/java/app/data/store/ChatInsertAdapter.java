/*
 * Writes a chat into chats_entity, binding its six fields to the placeholders in the column order
 * of createQuery().
 */
package app.data.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.ChatsEntity;

public final class ChatInsertAdapter extends EntityInsertionAdapter<ChatsEntity> {

    public ChatInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final ChatsEntity chat) {
        String packageName = chat.packageName;
        // A null text field binds SQL NULL; title, content and icon below follow the same pattern.
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        // Booleans are stored as 1 or 0, and ChatListCallable turns them back with a non-zero
        // test.
        statement.bindLong(2, (long) (chat.isGroup ? 1 : 0));
        String title = chat.title;
        if (title == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, title);
        }
        String content = chat.content;
        if (content == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, content);
        }
        String icon = chat.icon;
        if (icon == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, icon);
        }
        statement.bindLong(6, chat.lastTimestamp);
    }

    @Override
    public final String createQuery() {
        // Under OR REPLACE, a row that collides with an existing row on a unique key replaces that
        // row instead of failing.
        return "INSERT OR REPLACE INTO `chats_entity` (`package`,`is_group`,`title`,`content`,`icon`,`last_timestamp`) VALUES (?,?,?,?,?,?)";
    }
}
