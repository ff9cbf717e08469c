package app.startup;

import android.app.Application;

import app.data.HiddenFileRepository;
import app.data.RecycleFileRepository;
import app.data.store.TransactionRunner;

import com.example.file_recovery.data.room.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Static holders set by AndroidApplication.onCreate.
 */
public final class ServiceLocator {
    public static Application application;
    public static AppDatabase database;

    /** The recycle bin's files, over the database; set at start with it. */
    public static Lazy<RecycleFileRepository> recycleFileStore;

    /** The vault's hidden files, over the database; set at start with it. */
    public static Lazy<HiddenFileRepository> hiddenFileStore;

    public static Application application() {
        return application;
    }

    public static Lazy<RecycleFileRepository> newRecycleFileStore(AppDatabase database) {
        return LazyKt.lazy(() -> new RecycleFileRepository(database.recycleFileDao(), new TransactionRunner(database)));
    }

    public static Lazy<HiddenFileRepository> newHiddenFileStore(AppDatabase database) {
        return LazyKt.lazy(() -> new HiddenFileRepository(database.hiddenFileDao(), new TransactionRunner(database)));
    }
}
