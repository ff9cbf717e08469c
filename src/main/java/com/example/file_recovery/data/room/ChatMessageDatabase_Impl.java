package com.example.file_recovery.data.room;

import android.content.Context;

import g4.h0_2;
import g4.n_2;

import j4.d_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.store.ChatDao;
import app.data.store.ChatDaoImpl;
import app.data.store.MessageDao;
import app.data.store.MessageDaoImpl;

/**
 * Builds the open helper over chats_entity and message_entity (version 1) and hands out one DAO of
 * each kind.
 */
public final class ChatMessageDatabase_Impl extends ChatMessageDatabase {

    public volatile ChatDao chatsDao;
    public volatile MessageDao messageDao;

    @Override
    public final l4.c_2 f(n_2 config) {
        h0_2 openHelper = new h0_2(config, new h0_2.a_2(1) {
            @Override
            public final h0_2.b_2 g(m4.a_2 _db) {
                final HashMap<String, d_2.a_2> _columnsChatsEntity = new HashMap<String, d_2.a_2>(6);
                _columnsChatsEntity.put("package", new d_2.a_2(1, "package", "TEXT", null, true, 1));
                _columnsChatsEntity.put("is_group", new d_2.a_2(2, "is_group", "INTEGER", null, true, 1));
                _columnsChatsEntity.put("title", new d_2.a_2(3, "title", "TEXT", null, true, 1));
                _columnsChatsEntity.put("content", new d_2.a_2(0, "content", "TEXT", null, true, 1));
                _columnsChatsEntity.put("icon", new d_2.a_2(0, "icon", "TEXT", null, false, 1));
                _columnsChatsEntity.put("last_timestamp", new d_2.a_2(0, "last_timestamp", "INTEGER", null, true, 1));
                final d_2 _infoChatsEntity = new d_2("chats_entity", _columnsChatsEntity, new HashSet(0), new HashSet<d_2.d_3>(0));
                final d_2 _existingChatsEntity = d_2.a(_db, "chats_entity");
                if (!_infoChatsEntity.equals(_existingChatsEntity)) {
                    return new h0_2.b_2(false, "chats_entity(app.data.entity.ChatsEntity).\n"
                            + " Expected:\n" + _infoChatsEntity + "\n"
                            + " Found:\n" + _existingChatsEntity);
                }
                final HashMap<String, d_2.a_2> _columnsMessageEntity = new HashMap<String, d_2.a_2>(7);
                _columnsMessageEntity.put("id", new d_2.a_2(1, "id", "INTEGER", null, true, 1));
                _columnsMessageEntity.put("package", new d_2.a_2(0, "package", "TEXT", null, true, 1));
                _columnsMessageEntity.put("group_name", new d_2.a_2(0, "group_name", "TEXT", null, false, 1));
                _columnsMessageEntity.put("sender", new d_2.a_2(0, "sender", "TEXT", null, true, 1));
                _columnsMessageEntity.put("content", new d_2.a_2(0, "content", "TEXT", null, true, 1));
                _columnsMessageEntity.put("timestamp", new d_2.a_2(0, "timestamp", "INTEGER", null, true, 1));
                _columnsMessageEntity.put("remove", new d_2.a_2(0, "remove", "INTEGER", null, true, 1));
                final d_2 _infoMessageEntity = new d_2("message_entity", _columnsMessageEntity, new HashSet(0), new HashSet<d_2.d_3>(0));
                final d_2 _existingMessageEntity = d_2.a(_db, "message_entity");
                if (!_infoMessageEntity.equals(_existingMessageEntity)) {
                    return new h0_2.b_2(false, "message_entity(app.data.entity.MessageEntity).\n"
                            + " Expected:\n" + _infoMessageEntity + "\n"
                            + " Found:\n" + _existingMessageEntity);
                }
                return new h0_2.b_2(true, null);
            }
            @Override
            public final void e() {
            }
            @Override
            public final void b(m4.a_2 _db) {
                _db.j("DROP TABLE IF EXISTS `chats_entity`");
                _db.j("DROP TABLE IF EXISTS `message_entity`");
            }
            @Override
            public final void c() {
            }
            @Override
            public final void d(m4.a_2 _db) {
                ChatMessageDatabase_Impl.this.a = _db;
                ChatMessageDatabase_Impl.this.l(_db);
                if (ChatMessageDatabase_Impl.this.g != null) {
                    for (int _i = 0; _i < ChatMessageDatabase_Impl.this.g.size(); _i++) {
                        ChatMessageDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }
            @Override
            public final void a(m4.a_2 _db) {
                _db.j("CREATE TABLE IF NOT EXISTS `chats_entity` (`package` TEXT NOT NULL, `is_group` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `icon` TEXT, `last_timestamp` INTEGER NOT NULL, PRIMARY KEY(`package`, `is_group`, `title`))");
                _db.j("CREATE TABLE IF NOT EXISTS `message_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package` TEXT NOT NULL, `group_name` TEXT, `sender` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `remove` INTEGER NOT NULL)");
                _db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd51c73e9e911070d6d16c92e8d2cd691')");
            }
            @Override
            public final void f(m4.a_2 _db) {
                j4.c_2.a(_db);
            }
        }, "d51c73e9e911070d6d16c92e8d2cd691", "ba341c7443a3fe7ed9ce7628b6a8a0b9");
        Context context = config.b;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return config.a.a(new l4.c_2.b_2(context, config.c, openHelper, false));
    }

    /** messageDao() hands out the chat DAO and chatDao() the message DAO, as ChatMessageDatabase names them. */
    @Override
    public final ChatDao messageDao() {
        if (chatsDao != null) {
            return chatsDao;
        }
        synchronized (this) {
            if (chatsDao == null) {
                chatsDao = new ChatDaoImpl(this);
            }
            return chatsDao;
        }
    }

    @Override
    public final MessageDao chatDao() {
        if (messageDao != null) {
            return messageDao;
        }
        synchronized (this) {
            if (messageDao == null) {
                messageDao = new MessageDaoImpl(this);
            }
            return messageDao;
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final g4.t_2 e() {
        return new g4.t_2(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "chats_entity", "message_entity");
    }

    @Override
    public final Set<Class<? extends h4.a_2>> h() {
        return new HashSet<>();
    }

    @Override
    public final List g() {
        return Arrays.asList(new h4.b_2[0]);
    }
}
