/*
 * Implements ChatMessageDatabase. It opens through the configuration's factory with its own pair
 * of hex strings and watches chats_entity and message_entity for changes. It registers no
 * migrations or converters. It lazily creates a single ConversationDao and a single ChatMessageDao
 * on first request.
 */
package com.example.common.data.room;

import android.content.Context;

import com.bumptech.glide.manager.s_2;
import com.google.android.gms.internal.ads.m2_2;

import dao.ChatMessageDao;
import dao.ConversationDao;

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

public final class ChatMessageDatabase_Impl extends ChatMessageDatabase {
    /**
     * Named chatsDao but typed and returned as ConversationDao. It is volatile so the unlocked
     * read in the getter sees a fully built instance.
     */
    public volatile ConversationDao chatsDao;

    public volatile ChatMessageDao messageDao;

    @Override
    public final TableTracker createTableTracker() {
        return new TableTracker(this, new HashMap(0), new HashMap(0), "chats_entity", "message_entity");
    }

    @Override
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        m2_2 helperCallback = new m2_2(config, new SchemaCallback(this),
                "d51c73e9e911070d6d16c92e8d2cd691",
                "ba341c7443a3fe7ed9ce7628b6a8a0b9");
        Context configContext = config.context;
        String configName = config.name;
        // Checked after the callback is built, so a missing context costs that allocation and then
        // throws before the factory runs.
        if (configContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            return config.factory.create(new s_2(configContext, configName, helperCallback, false));
        }
    }

    @Override
    public final List getMigrations() {
        return Arrays.asList(new SchemaMigration[0]);
    }

    @Override
    public final Set getMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ConversationDao.class, Collections.emptyList());
        hashMap.put(ChatMessageDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final ConversationDao getConversationDao() {
        if (this.chatsDao != null) {
            return this.chatsDao;
        }
        // Locks on the database instance, the same monitor getChatMessageDao uses, so the first
        // creation of one DAO briefly blocks the other's.
        synchronized (this) {
            if (this.chatsDao == null) {
                this.chatsDao = new ConversationDao(this);
            }
            return this.chatsDao;
        }
    }

    @Override
    public final ChatMessageDao getChatMessageDao() {
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new ChatMessageDao(this);
            }
            return this.messageDao;
        }
    }
}
