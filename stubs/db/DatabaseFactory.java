// Adapter for androidx.room.Room.databaseBuilder under a renamed name.
package db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseFactory {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> builder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
