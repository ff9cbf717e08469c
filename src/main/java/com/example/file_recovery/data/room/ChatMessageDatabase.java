package com.example.file_recovery.data.room;

import androidx.room.RoomDatabase;

import app.data.store.ChatDao;
import app.data.store.MessageDao;

/**
 * Nothing in this class assigns instance, so it stays null until something sets it.
 */
public abstract class ChatMessageDatabase extends RoomDatabase {
    public static volatile ChatMessageDatabase instance;

    public abstract ChatDao chatDao();

    public abstract MessageDao messageDao();
}
