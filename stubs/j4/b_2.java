// Adapter for androidx.room.util.CursorUtil: a = getColumnIndexOrThrow.
package j4;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
