/*
 * Implements AppDatabase. It builds its open helper from the given configuration and a fixed pair
 * of hex strings, and watches the t_recycle_file and t_hidden_file tables for changes. It
 * registers no migrations and no type converters. It hands out one lazily created instance of each
 * of its three DAOs.
 */
package com.example.common.data.room;

import android.content.Context;

import com.bumptech.glide.manager.s_2;
import com.google.android.gms.internal.ads.m2_2;

import dao.EntityDao;
import dao.MessageDao;
import dao.SessionDao;

import database.DatabaseConfig;
import database.TableTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.SchemaMigration;

import schema.SchemaCallback;

import sqlite.OpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile SessionDao sessionDao;
    public volatile EntityDao entityDao;
    public volatile MessageDao messageDao;

    @Override
    public final TableTracker createTableTracker() {
        return new TableTracker(this, new HashMap(0), new HashMap(0), "t_recycle_file", "t_hidden_file");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        m2_2 helperCallback = new m2_2(config, new SchemaCallback(this),
                "728dc9bfa3c7fbb29f2e203c4dfc7ae1",
                "d82281f7378fdfde938154fcc31c3c0e");
        Context configContext = config.context;
        String configName = config.name;
        // A null context fails here with IllegalArgumentException, before the factory is called. A
        // null name is passed on unchecked.
        if (configContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            return config.factory.create(new s_2(configContext, configName, helperCallback, false));
        }
    }

    @Override
    public final List getMigrations() {
        // An empty list, so no migration steps are offered.
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set getMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        // Every DAO maps to an empty list of converters.
        HashMap hashMap = new HashMap();
        hashMap.put(SessionDao.class, Collections.emptyList());
        hashMap.put(EntityDao.class, Collections.emptyList());
        hashMap.put(MessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final EntityDao getEntityDao() {
        // Double-checked locking. The volatile read skips the lock once the DAO exists, and the
        // second check inside the lock stops two racing threads from each creating one. volatile
        // also keeps other threads from seeing a reference before construction finishes. The other
        // two getters repeat this pattern.
        if (this.entityDao != null) {
            return this.entityDao;
        }

        synchronized (this) {
            if (this.entityDao == null) {
                this.entityDao = new EntityDao(this);
            }
            return this.entityDao;
        }
    }

    @Override
    public final SessionDao getSessionDao() {
        if (this.sessionDao != null) {
            return this.sessionDao;
        }

        synchronized (this) {
            if (this.sessionDao == null) {
                this.sessionDao = new SessionDao(this);
            }
            return this.sessionDao;
        }
    }

    @Override
    public final MessageDao getMessageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        }

        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new MessageDao(this);
            }
            return this.messageDao;
        }
    }
}
