package com.example.file_recovery.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import g4.b0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    @Test
    public void buildsAndOpensWithBothTables() {
        Application app = RuntimeEnvironment.getApplication();
        // A non-empty file at version 0 makes Room validate the created tables against the _Impl's schema.
        try (android.database.sqlite.SQLiteDatabase old = app.openOrCreateDatabase("data.db", 0, null)) {
            old.execSQL("CREATE TABLE other (id INTEGER)");
        }
        b0_2.a_2 builder = g4.y_2.a(app, AppDatabase.class, "data.db");
        builder.i = false;
        builder.j = true;
        AppDatabase database = (AppDatabase) builder.b();

        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name IN ('t_recycle_file', 't_hidden_file')")) {
            assertEquals(2, cursor.getCount());
        }
        assertEquals(2, db.getVersion());
        assertNotNull(database.hiddenFileDao());
        assertNotNull(database.recycleFileDao());
        database.close();
    }
}
