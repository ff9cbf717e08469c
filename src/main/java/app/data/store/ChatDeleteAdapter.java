package app.data.store;

import app.data.entity.ChatsEntity;
import g4.b0_2;

public final class ChatDeleteAdapter extends g4.p_2<ChatsEntity> {

    public ChatDeleteAdapter(b0_2 database) {
        super(database);
    }

    @Override
    public final void d(final l4.f_2 statement, final ChatsEntity chat) {
        statement.k(1, chat.packageName);
        statement.w(2, chat.isGroup ? 1 : 0);
        statement.k(3, chat.title);
    }

    @Override
    public final String b() {
        // A null title never matches, since title = NULL is never true.
        return "DELETE FROM `chats_entity` WHERE `package` = ? AND `is_group` = ? AND `title` = ?";
    }
}
