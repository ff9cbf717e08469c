// Adapter for androidx.room.RoomSQLiteQuery: acquire (arguments swapped), bindNull, bindString, release.
package app.data.room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class PooledQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery real;

    private PooledQuery(RoomSQLiteQuery real) {
        this.real = real;
    }

    public static PooledQuery acquire(int argumentCount, String sql) {
        return new PooledQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) {
        real.bindNull(index);
    }

    public void bindString(int index, String value) {
        real.bindString(index, value);
    }

    public void release() {
        real.release();
    }

    @Override
    public String getSql() {
        return real.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        real.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return real.getArgCount();
    }
}
