/*
 * Room database for the two chat tables: createOpenHelper builds a RoomOpenHelper delegate that
 * creates the tables on a new file, checks on every open that their live shape matches the
 * expected columns, and stamps the schema's identity hash. Once open, the delegate points this
 * instance at the connection and starts change tracking before user callbacks run. Each DAO getter
 * builds its DAO lazily, once per database instance, under a shared lock. The invalidation tracker
 * watches both tables, and no auto-migrations, migration specs or type converters are declared.
 */
package com.example.file_recovery.data.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

    /**
     * Volatile so the unlocked first read in chatDao and messageDao sees a DAO fully built by
     * another thread; null until the first call.
     */
    public volatile ChatDao chatsDao;
    public volatile MessageDao messageDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is compared by RoomOpenHelper with the version stored in the file to choose
        // between creating, migrating or simply opening.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected chats_entity columns: the boolean is the NOT NULL flag, so icon is the
                // only nullable column, and the number is the position in the primary key, so
                // package, is_group and title (1, 2, 3) form a composite key while 0 marks a
                // non-key column.
                final HashMap<String, TableInfo.Column> _columnsChatsEntity = new HashMap<String, TableInfo.Column>(6);
                _columnsChatsEntity.put("package", new TableInfo.Column("package", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatsEntity.put("is_group", new TableInfo.Column("is_group", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatsEntity.put("title", new TableInfo.Column("title", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatsEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatsEntity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChatsEntity.put("last_timestamp", new TableInfo.Column("last_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoChatsEntity = new TableInfo("chats_entity", _columnsChatsEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read loads the table as it exists in the file; equality compares
                // columns, foreign keys and indices, so any drift (for example icon made NOT NULL)
                // fails validation with both shapes in the message.
                final TableInfo _existingChatsEntity = TableInfo.read(_db, "chats_entity");
                if (!_infoChatsEntity.equals(_existingChatsEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "chats_entity(app.data.entity.ChatsEntity).\n"
                            + " Expected:\n" + _infoChatsEntity + "\n"
                            + " Found:\n" + _existingChatsEntity);
                }
                // In message_entity, id is the only key column (position 1) and group_name the
                // only nullable one, which holds null for a message outside a group.
                final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsMessageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("package", new TableInfo.Column("package", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessageEntity.put("remove", new TableInfo.Column("remove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoMessageEntity = new TableInfo("message_entity", _columnsMessageEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingMessageEntity = TableInfo.read(_db, "message_entity");
                if (!_infoMessageEntity.equals(_existingMessageEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "message_entity(app.data.entity.MessageEntity).\n"
                            + " Expected:\n" + _infoMessageEntity + "\n"
                            + " Found:\n" + _existingMessageEntity);
                }
                // Both tables matched; a false result above instead stops the open with an error
                // carrying the expected and found shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when Room rebuilds the file instead of migrating it; IF EXISTS keeps this
                // from failing when a table was never created.
                _db.execSQL("DROP TABLE IF EXISTS `chats_entity`");
                _db.execSQL("DROP TABLE IF EXISTS `message_entity`");
            }
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
            }
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Order matters: the connection must be stored and the invalidation tracker bound
                // to it before the user callbacks run, so a callback that queries or observes
                // finds a ready database.
                ChatMessageDatabase_Impl.this.mDatabase = _db;
                ChatMessageDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ChatMessageDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < ChatMessageDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ChatMessageDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // This DDL must match the TableInfo shapes in onValidateSchema; changing one
                // without the other makes the next open fail validation. AUTOINCREMENT gives each
                // new message row a fresh id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chats_entity` (`package` TEXT NOT NULL, `is_group` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `icon` TEXT, `last_timestamp` INTEGER NOT NULL, PRIMARY KEY(`package`, `is_group`, `title`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `message_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package` TEXT NOT NULL, `group_name` TEXT, `sender` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `remove` INTEGER NOT NULL)");
                // room_master_table holds the schema's identity hash in one fixed row; on later
                // opens Room compares it with the hash passed to RoomOpenHelper below and rejects
                // a file whose schema does not match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd51c73e9e911070d6d16c92e8d2cd691')");
            }
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration so FTS content-sync triggers cannot fire on
                // half-migrated tables; this schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }
        }, "d51c73e9e911070d6d16c92e8d2cd691", "ba341c7443a3fe7ed9ce7628b6a8a0b9");
        Context context = config.context;
        // The open-helper configuration needs a Context, so a missing one fails here with a plain
        // message rather than deeper in the SQLite factory.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The builder's factory creates the real helper, with this RoomOpenHelper as its callback,
        // so opening the file drives the delegate above.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false));
    }

    @Override
    public final ChatDao chatDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // repeated null check inside the lock means two racing first calls still build just one
        // ChatDaoImpl.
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
    public final MessageDao messageDao() {
        // Same pattern as chatDao, using the same lock on this instance.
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
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs a type converter, so each maps to an empty list; Room checks this map
        // against the converters given to the builder.
        _typeConvertersMap.put(ChatDao.class, Collections.emptyList());
        _typeConvertersMap.put(MessageDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or view mappings; the two names are the tables whose writes
        // notify observers of queries on them.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "chats_entity", "message_entity");
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so an upgrade relies on migrations given to the builder
        // or on a rebuild.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
