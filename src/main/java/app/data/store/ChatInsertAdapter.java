package app.data.store;

import app.data.entity.ChatsEntity;
import g4.b0_2;

public final class ChatInsertAdapter extends g4.q_2 {

    public ChatInsertAdapter(b0_2 database) {
        super(database);
    }

    @Override
    public final void d(final l4.f_2 statement, final Object entity) {
        ChatsEntity chat = (ChatsEntity) entity;
        String packageName = chat.packageName;
        if (packageName == null) {
            statement.P(1);
        } else {
            statement.k(1, packageName);
        }
        // Stored as 1 or 0; readers treat any nonzero value as true.
        statement.w(2, (long) (chat.isGroup ? 1 : 0));
        String title = chat.title;
        if (title == null) {
            statement.P(3);
        } else {
            statement.k(3, title);
        }
        String content = chat.content;
        if (content == null) {
            statement.P(4);
        } else {
            statement.k(4, content);
        }
        String icon = chat.icon;
        if (icon == null) {
            statement.P(5);
        } else {
            statement.k(5, icon);
        }
        statement.w(6, chat.lastTimestamp);
    }

    @Override
    public final String b() {
        // A row that clashes on a unique key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `chats_entity` (`package`,`is_group`,`title`,`content`,`icon`,`last_timestamp`) VALUES (?,?,?,?,?,?)";
    }
}
