// Adapter for androidx.room.CoroutinesRoom: createFlow (not in a transaction), execute (in a transaction).
package app.data.room;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class RoomCalls {
    public static <R> Flow<R> createFlow(RoomDatabase db, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    public static <R> Object execute(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
