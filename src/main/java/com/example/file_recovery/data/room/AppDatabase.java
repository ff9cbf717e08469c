/*
 * Declares the Room database type whose three abstract accessors return the file, hidden-file and
 * recycle-file DAOs, supplied by AppDatabase_Impl.
 */
package com.example.file_recovery.data.room;

import androidx.room.RoomDatabase;

import app.data.store.FileDao;
import app.data.store.HiddenFileDao;
import app.data.store.RecycleFileDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FileDao fileDao();
    public abstract HiddenFileDao hiddenFileDao();
    public abstract RecycleFileDao recycleFileDao();
}
