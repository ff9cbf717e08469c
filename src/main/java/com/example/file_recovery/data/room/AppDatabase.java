package com.example.file_recovery.data.room;

import g4.b0_2;

import app.data.store.FileDao;
import app.data.store.HiddenFileDao;
import app.data.store.RecycleFileDao;

/**
 * Room database with one DAO per area; AppDatabase_Impl creates each DAO on first use and then
 * reuses it.
 */
public abstract class AppDatabase extends b0_2 {
    public abstract FileDao fileDao();
    public abstract HiddenFileDao hiddenFileDao();
    public abstract RecycleFileDao recycleFileDao();
}
