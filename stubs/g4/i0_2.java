// Adapter for androidx.room.RoomSQLiteQuery: d = acquire (arguments swapped), P = bindNull, k = bindString.
package g4;

import androidx.room.RoomSQLiteQuery;

public final class i0_2 {
    public final RoomSQLiteQuery real;

    private i0_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    public static i0_2 d(int argumentCount, String sql) {
        return new i0_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void P(int index) {
        real.bindNull(index);
    }

    public final void k(int index, String value) {
        real.bindString(index, value);
    }

    public final void release() {
        real.release();
    }
}
