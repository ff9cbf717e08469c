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

import app.data.store.FileDao;
import app.data.store.HiddenFileDao;
import app.data.store.HiddenFileDaoImpl;
import app.data.store.RecycleFileDao;

/**
 * Builds the open helper, creates the two tables, and rejects an on-disk schema that differs from
 * the expected one.
 */
public final class AppDatabase_Impl extends AppDatabase {

    public volatile RecycleFileDao fileDaoImpl;
    public volatile HiddenFileDaoImpl hiddenFileDaoImpl;
    public volatile RecycleFileDao recycleFileDaoImpl;

    @Override
    public final l4.c_2 f(n_2 config) {
        h0_2 openHelper = new h0_2(config, new h0_2.a_2(2) {
            @Override
            public final h0_2.b_2 g(m4.a_2 _db) {
                // These column entries must stay in step with the CREATE TABLE statement in a();
                // otherwise validation fails even on a freshly created database.
                final HashMap<String, d_2.a_2> _columnsTRecycleFile = new HashMap<String, d_2.a_2>(12);
                _columnsTRecycleFile.put("path", new d_2.a_2(1, "path", "TEXT", null, true, 1));
                _columnsTRecycleFile.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
                _columnsTRecycleFile.put("extension", new d_2.a_2(0, "extension", "TEXT", null, true, 1));
                _columnsTRecycleFile.put("size", new d_2.a_2(0, "size", "INTEGER", null, true, 1));
                _columnsTRecycleFile.put("last_modified", new d_2.a_2(0, "last_modified", "INTEGER", null, true, 1));
                _columnsTRecycleFile.put("mime_type", new d_2.a_2(0, "mime_type", "TEXT", null, true, 1));
                _columnsTRecycleFile.put("mime_main_type", new d_2.a_2(0, "mime_main_type", "TEXT", null, true, 1));
                _columnsTRecycleFile.put("mime_sub_type", new d_2.a_2(0, "mime_sub_type", "TEXT", null, true, 1));
                _columnsTRecycleFile.put("duration", new d_2.a_2(0, "duration", "INTEGER", null, true, 1));
                _columnsTRecycleFile.put("recycle_path", new d_2.a_2(0, "recycle_path", "TEXT", null, true, 1));
                _columnsTRecycleFile.put("modified_at", new d_2.a_2(0, "modified_at", "TEXT", null, true, 1));
                _columnsTRecycleFile.put("created_at", new d_2.a_2(0, "created_at", "TEXT", null, true, 1));
                final HashSet _foreignKeysTRecycleFile = new HashSet(0);
                final HashSet<d_2.d_3> _indicesTRecycleFile = new HashSet<d_2.d_3>(1);
                // The index name and its uniqueness must match the CREATE UNIQUE INDEX statement
                // in a().
                _indicesTRecycleFile.add(new d_2.d_3("index_t_recycle_file_path", true, Arrays.asList("path"), Arrays.asList("ASC")));
                final d_2 _infoTRecycleFile = new d_2("t_recycle_file", _columnsTRecycleFile, _foreignKeysTRecycleFile, _indicesTRecycleFile);
                final d_2 _existingTRecycleFile = d_2.a(_db, "t_recycle_file");
                if (!_infoTRecycleFile.equals(_existingTRecycleFile)) {
                    return new h0_2.b_2(false, "t_recycle_file(com.example.file_recovery.data.room.entity.RecycleFileEntity).\n"
                            + " Expected:\n" + _infoTRecycleFile + "\n"
                            + " Found:\n" + _existingTRecycleFile);
                }
                final HashMap<String, d_2.a_2> _columnsTHiddenFile = new HashMap<String, d_2.a_2>(11);
                _columnsTHiddenFile.put("name", new d_2.a_2(0, "name", "TEXT", null, true, 1));
                _columnsTHiddenFile.put("extension", new d_2.a_2(0, "extension", "TEXT", null, true, 1));
                _columnsTHiddenFile.put("size", new d_2.a_2(0, "size", "INTEGER", null, true, 1));
                _columnsTHiddenFile.put("last_modified", new d_2.a_2(0, "last_modified", "INTEGER", null, true, 1));
                _columnsTHiddenFile.put("mime_type", new d_2.a_2(0, "mime_type", "TEXT", null, true, 1));
                _columnsTHiddenFile.put("mime_main_type", new d_2.a_2(0, "mime_main_type", "TEXT", null, true, 1));
                _columnsTHiddenFile.put("mime_sub_type", new d_2.a_2(0, "mime_sub_type", "TEXT", null, true, 1));
                _columnsTHiddenFile.put("duration", new d_2.a_2(0, "duration", "INTEGER", null, true, 1));
                // hidden_path is this table's only key column, the same as PRIMARY
                // KEY(`hidden_path`) in a().
                _columnsTHiddenFile.put("hidden_path", new d_2.a_2(1, "hidden_path", "TEXT", null, true, 1));
                _columnsTHiddenFile.put("modified_at", new d_2.a_2(0, "modified_at", "TEXT", null, true, 1));
                _columnsTHiddenFile.put("created_at", new d_2.a_2(0, "created_at", "TEXT", null, true, 1));
                final HashSet _foreignKeysTHiddenFile = new HashSet(0);
                final HashSet<d_2.d_3> _indicesTHiddenFile = new HashSet<d_2.d_3>(1);
                _indicesTHiddenFile.add(new d_2.d_3("index_t_hidden_file_hidden_path", true, Arrays.asList("hidden_path"), Arrays.asList("ASC")));
                final d_2 _infoTHiddenFile = new d_2("t_hidden_file", _columnsTHiddenFile, _foreignKeysTHiddenFile, _indicesTHiddenFile);
                final d_2 _existingTHiddenFile = d_2.a(_db, "t_hidden_file");
                if (!_infoTHiddenFile.equals(_existingTHiddenFile)) {
                    return new h0_2.b_2(false, "t_hidden_file(com.example.file_recovery.data.room.entity.HiddenFileEntity).\n"
                            + " Expected:\n" + _infoTHiddenFile + "\n"
                            + " Found:\n" + _existingTHiddenFile);
                }
                return new h0_2.b_2(true, null);
            }
            @Override
            public final void e() {
            }
            @Override
            public final void b(m4.a_2 _db) {
                // Drops both tables, so any data held in them is lost.
                _db.j("DROP TABLE IF EXISTS `t_recycle_file`");
                _db.j("DROP TABLE IF EXISTS `t_hidden_file`");
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }
            @Override
            public final void c() {
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }
            @Override
            public final void d(m4.a_2 _db) {
                // The field is set before l(_db) and the callbacks run, so they all see the opened
                // database.
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.l(_db);
                if (AppDatabase_Impl.this.g != null) {
                    int _size = AppDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }
            @Override
            public final void a(m4.a_2 _db) {
                // IF NOT EXISTS makes it harmless to run these statements again on a database that
                // already exists.
                _db.j("CREATE TABLE IF NOT EXISTS `t_recycle_file` (`path` TEXT NOT NULL, `name` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `mime_main_type` TEXT NOT NULL, `mime_sub_type` TEXT NOT NULL, `duration` INTEGER NOT NULL, `recycle_path` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`path`))");
                _db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_recycle_file_path` ON `t_recycle_file` (`path`)");
                _db.j("CREATE TABLE IF NOT EXISTS `t_hidden_file` (`name` TEXT NOT NULL, `extension` TEXT NOT NULL, `size` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `mime_main_type` TEXT NOT NULL, `mime_sub_type` TEXT NOT NULL, `duration` INTEGER NOT NULL, `hidden_path` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`hidden_path`))");
                _db.j("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_hidden_file_hidden_path` ON `t_hidden_file` (`hidden_path`)");
                _db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first string passed to h0_2 below; any schema
                // change has to update both values together.
                _db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '728dc9bfa3c7fbb29f2e203c4dfc7ae1')");
            }
            @Override
            public final void f(m4.a_2 _db) {
                j4.c_2.a(_db);
            }
        }, "728dc9bfa3c7fbb29f2e203c4dfc7ae1", "d82281f7378fdfde938154fcc31c3c0e");
        Context context = config.b;
        // A missing context fails here, before any helper is created.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final l4.c_2.b_2 _sqliteConfig = new l4.c_2.b_2(context, config.c, openHelper, false);
        final l4.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final FileDao fileDao() {
        // Double-checked locking on volatile fields: the common path skips the lock, and at most
        // one DAO of each kind is created.
        if (fileDaoImpl != null) {
            return fileDaoImpl;
        } else {
            synchronized(this) {
                if(fileDaoImpl == null) {
                    fileDaoImpl = new RecycleFileDao(this);
                }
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
    public final Map<Class<?>, List<Class<?>>> i() {
        // No DAO declares type converters; each maps to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(HiddenFileDao.class, Collections.emptyList());
        _typeConvertersMap.put(FileDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecycleFileDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    @Override
    public final g4.t_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same two tables that a() creates; there are no shadow tables or views.
        return new g4.t_2(this, _shadowTablesMap, _viewTables, "t_recycle_file","t_hidden_file");
    }
    @Override
    public final Set<Class<? extends h4.a_2>> h() {
        // Returns a new empty set: there are no auto-migration specs.
        final Set<Class<? extends h4.a_2>> _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }
    @Override
    public final List g() {
        return Arrays.asList(new h4.b_2[0]);
    }
}
