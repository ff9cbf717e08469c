// Adapter for androidx.room.CoroutinesRoomKt: o = getQueryDispatcher.
package androidx.activity;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class n_2 {
    public static CoroutineDispatcher o(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }
}
