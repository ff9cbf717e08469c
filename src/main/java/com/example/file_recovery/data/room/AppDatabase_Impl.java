/*
 * Implements AppDatabase for Room. createOpenHelper wraps a RoomOpenHelper delegate for schema
 * version 2 that creates, drops, opens and validates the two tables t_recycle_file and
 * t_hidden_file, then hands it to the configured SQLite open-helper factory. Room checks the
 * identity hash stored in room_master_table against the expected one, and onValidateSchema
 * compares each live table with the expected columns and indexes. The DAO accessors build each DAO
 * lazily, at most once per field, with volatile fields and double-checked locking, and the
 * invalidation tracker watches the same two tables.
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

import app.data.store.FileDao;
import app.data.store.HiddenFileDao;
import app.data.store.HiddenFileDaoImpl;
import app.data.store.RecycleFileDao;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that a thread taking the unlocked fast path in the accessors below sees a fully
     * constructed DAO published by another thread.
     */
    public volatile RecycleFileDao fileDaoImpl;
    public volatile HiddenFileDaoImpl hiddenFileDaoImpl;
    public volatile RecycleFileDao recycleFileDaoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version; changing the tables means raising it and updating the
        // identity hash, and with no migrations registered here an upgrade from another version is
        // handled by the destructive fallback set on the builder in AndroidApplication.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // These column entries must stay in step with the CREATE TABLE statement in
                // createAllTables(); otherwise validation fails even on a freshly created database.
                final HashMap<String, TableInfo.Column> _columnsTRecycleFile = new HashMap<String, TableInfo.Column>(12);
                // Column arguments are name, SQL type, not-null, primary-key position and default:
                // path is key column 1, and every other column has position 0, so it is not part
                // of the key.
                _columnsTRecycleFile.put("path", new TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("mime_main_type", new TableInfo.Column("mime_main_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("mime_sub_type", new TableInfo.Column("mime_sub_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("recycle_path", new TableInfo.Column("recycle_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("modified_at", new TableInfo.Column("modified_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTRecycleFile.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty set still takes part in the comparison, so a live table with any
                // foreign key fails validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTRecycleFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTRecycleFile = new HashSet<TableInfo.Index>(1);
                // The index name and its uniqueness must match the CREATE UNIQUE INDEX statement
                // in createAllTables().
                _indicesTRecycleFile.add(new TableInfo.Index("index_t_recycle_file_path", true, Arrays.asList("path"), Arrays.asList("ASC")));
                final TableInfo _infoTRecycleFile = new TableInfo("t_recycle_file", _columnsTRecycleFile, _foreignKeysTRecycleFile, _indicesTRecycleFile);
                // TableInfo.read describes the table as SQLite reports it; any difference in
                // columns, foreign keys or indexes yields a failed result carrying both
                // descriptions, and Room stops opening the database with that message.
                final TableInfo _existingTRecycleFile = TableInfo.read(_db, "t_recycle_file");
                if (!_infoTRecycleFile.equals(_existingTRecycleFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "t_recycle_file(com.example.file_recovery.data.room.entity.RecycleFileEntity).\n"
                            + " Expected:\n" + _infoTRecycleFile + "\n"
                            + " Found:\n" + _existingTRecycleFile);
                }
                // Same check for t_hidden_file; its 11 column entries mirror the 11 columns of its
                // CREATE TABLE statement.
                final HashMap<String, TableInfo.Column> _columnsTHiddenFile = new HashMap<String, TableInfo.Column>(11);
                _columnsTHiddenFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("extension", new TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("last_modified", new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("mime_main_type", new TableInfo.Column("mime_main_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("mime_sub_type", new TableInfo.Column("mime_sub_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // hidden_path is this table's only key column, the same as PRIMARY
                // KEY(`hidden_path`) in createAllTables().
                _columnsTHiddenFile.put("hidden_path", new TableInfo.Column("hidden_path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("modified_at", new TableInfo.Column("modified_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTHiddenFile.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTHiddenFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTHiddenFile = new HashSet<TableInfo.Index>(1);
                // Same name, uniqueness, column and ASC order as the index created in
                // createAllTables; any difference fails validation.
                _indicesTHiddenFile.add(new TableInfo.Index("index_t_hidden_file_hidden_path", true, Arrays.asList("hidden_path"), Arrays.asList("ASC")));
                final TableInfo _infoTHiddenFile = new TableInfo("t_hidden_file", _columnsTHiddenFile, _foreignKeysTHiddenFile, _indicesTHiddenFile);
                final TableInfo _existingTHiddenFile = TableInfo.read(_db, "t_hidden_file");
                if (!_infoTHiddenFile.equals(_existingTHiddenFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "t_hidden_file(com.example.file_recovery.data.room.entity.HiddenFileEntity).\n"
                            + " Expected:\n" + _infoTHiddenFile + "\n"
                            + " Found:\n" + _existingTHiddenFile);
                }
                // Reached only when both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            // Nothing needs restoring after a migration, so this stays empty.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }
            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets this run when either table is missing; the callbacks hear of the
                // destructive migration only after both drops.
                _db.execSQL("DROP TABLE IF EXISTS `t_recycle_file`");
                _db.execSQL("DROP TABLE IF EXISTS `t_hidden_file`");
                // mCallbacks is null when no callbacks were registered, so every loop over it is
                // guarded.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Only notifies callbacks; the tables themselves are built in createAllTables.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }
            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The field is set before internalInitInvalidationTracker(_db) and the callbacks
                // run, so they all see the opened database.
                AppDatabase_Impl.this.mDatabase = _db;
                // Sets up change tracking for the tables named in createInvalidationTracker.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // path is both the primary key and covered by a separate unique index; validation
                // expects both, as listed at the top of onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_recycle_file` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `mime_main_type` TEXT NOT NULL, `mime_sub_type` TEXT NOT NULL, `duration` INTEGER NOT NULL, `recycle_path` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`path`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_recycle_file_path` ON `t_recycle_file` (`path`)");
                // This table is keyed by hidden_path instead of path, again with a matching unique
                // index.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `t_hidden_file` (`name` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `mime_main_type` TEXT NOT NULL, `mime_sub_type` TEXT NOT NULL, `duration` INTEGER NOT NULL, `hidden_path` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`hidden_path`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_hidden_file_hidden_path` ON `t_hidden_file` (`hidden_path`)");
                // room_master_table keeps one row, id 42; INSERT OR REPLACE overwrites it instead
                // of adding a second row when this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first string passed to RoomOpenHelper below; any
                // schema change has to update both values together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '728dc9bfa3c7fbb29f2e203c4dfc7ae1')");
            }
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before migrations run; none of the tables
                // created here are FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }
        }, "728dc9bfa3c7fbb29f2e203c4dfc7ae1", "d82281f7378fdfde938154fcc31c3c0e");
        // The open-helper configuration needs a context, so a missing one fails here with a clear
        // message instead of later.
        Context context = config.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false);
        // The factory set on the builder, or Room's default one, builds the actual helper from
        // this configuration.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final FileDao fileDao() {
        // Fast path without locking; once assigned, the field is never reset in this class, so a
        // non-null read can be returned directly.
        if (fileDaoImpl != null) {
            return fileDaoImpl;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and acquiring the lock.
                if(fileDaoImpl == null) {
                    fileDaoImpl = new RecycleFileDao(this);
                }
                // The return sits inside the lock, so a thread that waited gets the instance the
                // first thread stored.
                return fileDaoImpl;
            }
        }
    }
    @Override
    public final HiddenFileDao hiddenFileDao() {
        if (hiddenFileDaoImpl != null) {
            return hiddenFileDaoImpl;
        } else {
            synchronized(this) {
                if(hiddenFileDaoImpl == null) {
                    hiddenFileDaoImpl = new HiddenFileDaoImpl(this);
                }
                return hiddenFileDaoImpl;
            }
        }
    }
    @Override
    public final RecycleFileDao recycleFileDao() {
        if (recycleFileDaoImpl != null) {
            return recycleFileDaoImpl;
        } else {
            synchronized(this) {
                if(recycleFileDaoImpl == null) {
                    recycleFileDaoImpl = new RecycleFileDao(this);
                }
                return recycleFileDaoImpl;
            }
        }
    }
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter supplied
        // through the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HiddenFileDao.class, Collections.emptyList());
        _typeConvertersMap.put(FileDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecycleFileDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same two tables that createAllTables() creates; there are no shadow tables or
        // views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_recycle_file","t_hidden_file");
    }
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs here and no auto-migrations below, so Room has no automatic path
        // between schema versions.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
