package androidx.activity;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static helpers R8 merged into one class: the app's own (l) and library calls (o = Room's
 * getQueryDispatcher, a = EdgeToEdge.enable).
 */
public final class n_2 {
    /** Draws the activity edge to edge, with the default system bar styles (mask 3). */
    public static void a(ComponentActivity activity, SystemBarStyle statusBarStyle, int mask) {
        EdgeToEdge.enable(activity);
    }

    /** dp to px. */
    public static float l(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static CoroutineDispatcher o(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }
}
