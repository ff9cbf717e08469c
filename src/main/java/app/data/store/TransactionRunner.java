package app.data.store;

import androidx.room.RoomDatabase;

/** The database a repository's transactions run in. */
public final class TransactionRunner {
    public final RoomDatabase database;

    public TransactionRunner(RoomDatabase database) {
        this.database = database;
    }
}
