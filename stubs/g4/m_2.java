// Adapter for androidx.room.CoroutinesRoom: e = createFlow (not in a transaction), g = execute (in a transaction);
// and for androidx.viewbinding.ViewBindings: h = findChildViewById.
package g4;

import androidx.room.CoroutinesRoom;

import android.view.View;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class m_2 {
    public static <R> ng.x0_2<R> e(b0_2 db, String[] tableNames, Callable<R> callable) {
        Flow<R> flow = CoroutinesRoom.createFlow(db, false, tableNames, callable);
        return flow::collect;
    }

    public static <R> Object g(b0_2 db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <T extends View> T h(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
