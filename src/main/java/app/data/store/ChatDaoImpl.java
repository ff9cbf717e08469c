package app.data.store;

import g4.b0_2;
import g4.i0_2;

import app.data.entity.ChatsEntity;

import java.util.ArrayList;
import java.util.List;

import ng.x0_2;

public final class ChatDaoImpl implements ChatDao {

    public final b0_2 __db;
    public final ChatInsertAdapter __insertAdapterOfChatsEntity;
    public final ChatDeleteAdapter __deleteAdapterOfChatsEntity;

    public ChatDaoImpl(b0_2 __db) {
        this.__db = __db;
        __insertAdapterOfChatsEntity = new ChatInsertAdapter(__db);
        __deleteAdapterOfChatsEntity = new ChatDeleteAdapter(__db);
    }

    @Override
    public final void insertChat(final ChatsEntity chat) {
        b0_2 db = __db;
        // b() runs before c(); o() is reached only if the adapter call returns, and k() runs
        // either way.
        db.b();
        db.c();
        try {
            __insertAdapterOfChatsEntity.e(chat);
            db.o();
        } finally {
            db.k();
        }
    }

    @Override
    public final void deleteChats(final ArrayList<ChatsEntity> chats) {
        b0_2 db = __db;
        // Same order as insertChat: a failing delete skips o() but still reaches k().
        db.b();
        db.c();
        try {
            __deleteAdapterOfChatsEntity.d(chats);
            db.o();
        } finally {
            db.k();
        }
    }

    @Override
    public final x0_2<List<ChatsEntity>> observeChats() {
        // Only rows for one fixed package come back, newest last_timestamp first; the 1 matches
        // the single placeholder.
        i0_2 statement = i0_2.d(1, "select * from chats_entity where package = ? order by last_timestamp desc");
        statement.k(1, "com.whatsapp");
        // Lists the one table the query reads; keep in step with the FROM clause.
        String[] tables = {"chats_entity"};
        ChatListCallable callable = new ChatListCallable(this, statement);
        return g4.m_2.e(__db, tables, callable);
    }
}
