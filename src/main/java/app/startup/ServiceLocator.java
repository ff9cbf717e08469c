package app.startup;

import android.app.Application;

import com.example.file_recovery.data.room.AppDatabase;

/**
 * Static holders set by AndroidApplication.onCreate.
 */
public final class ServiceLocator {
    public static Application application;
    public static AppDatabase database;
}
