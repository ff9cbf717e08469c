package androidx.activity;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static helpers R8 merged into one class: the app's own (l) and library calls (o = Room's
 * getQueryDispatcher).
 */
public final class n_2 {
    /** dp to px. */
    public static float l(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static CoroutineDispatcher o(RoomDatabase db) {
        return CoroutinesRoomKt.getQueryDispatcher(db);
    }
}
