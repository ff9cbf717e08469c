/*
 * Deletes chats_entity rows that match a chat on package, group flag and title together; content,
 * icon and timestamp play no part in the match.
 */
package app.data.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.entity.ChatsEntity;

public final class ChatDeleteAdapter extends EntityDeletionOrUpdateAdapter<ChatsEntity> {

    public ChatDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final ChatsEntity chat) {
        statement.bindString(1, chat.packageName);
        // The group flag is compared as 1 or 0, the same encoding the insert adapter writes.
        statement.bindLong(2, chat.isGroup ? 1 : 0);
        statement.bindString(3, chat.title);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `chats_entity` WHERE `package` = ? AND `is_group` = ? AND `title` = ?";
    }
}
