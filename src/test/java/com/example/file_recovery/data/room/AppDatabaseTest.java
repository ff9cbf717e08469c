/*
 * Checks that opening the app database through ServiceLocator fails with an IllegalStateException
 * when data.db already holds a table the schema does not expect, and that the error message names
 * that table.
 */
package com.example.file_recovery.data.room;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.startup.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void aFileWhoseTablesDifferFromTheSchemaIsRejected() {
        Application app = RuntimeEnvironment.getApplication();
        // The file is built with the platform SQLite API and closed by try-with-resources before
        // the app opens it, so no second connection is left holding the file.
        try (SQLiteDatabase old = app.openOrCreateDatabase("data.db", 0, null)) {
            old.execSQL("CREATE TABLE t_hidden_file (hidden_path TEXT NOT NULL PRIMARY KEY)");
        }
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> ServiceLocator.database.getOpenHelper().getWritableDatabase());
        assertTrue(error.getMessage(), error.getMessage().contains("t_hidden_file"));
    }
}
