package app.data.store;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.data.entity.ChatsEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ChatDaoImpl implements ChatDao {

    public final RoomDatabase __db;
    public final ChatInsertAdapter __insertAdapterOfChatsEntity;
    public final ChatDeleteAdapter __deleteAdapterOfChatsEntity;

    public ChatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertAdapterOfChatsEntity = new ChatInsertAdapter(__db);
        __deleteAdapterOfChatsEntity = new ChatDeleteAdapter(__db);
    }

    @Override
    public final void insertChat(final ChatsEntity chat) {
        RoomDatabase db = __db;
        // assertNotSuspendingTransaction() runs before beginTransaction(); setTransactionSuccessful()
        // is reached only if the adapter call returns, and endTransaction() runs either way.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertAdapterOfChatsEntity.insert(chat);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void deleteChats(final ArrayList<ChatsEntity> chats) {
        RoomDatabase db = __db;
        // Same order as insertChat: a failing delete skips setTransactionSuccessful() but still
        // reaches endTransaction().
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __deleteAdapterOfChatsEntity.handleMultiple(chats);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final Flow<List<ChatsEntity>> observeChats() {
        // The query has a single placeholder, bound on the next line, and orders rows newest first
        // by last_timestamp.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from chats_entity where package = ? order by last_timestamp desc", 1);
        statement.bindString(1, "com.whatsapp");
        String[] tables = {"chats_entity"};
        // The callable keeps the bound query and runs it each time Room sees chats_entity
        // invalidated. The false argument means the query runs outside a transaction.
        ChatListCallable callable = new ChatListCallable(this, statement);
        return CoroutinesRoom.createFlow(__db, false, tables, callable);
    }
}
