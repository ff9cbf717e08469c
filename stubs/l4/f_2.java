// Adapter for androidx.sqlite.db.SupportSQLiteStatement: P = bindNull, k = bindString, w = bindLong, n = executeUpdateDelete.
package l4;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement real;

    public f_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    public final void P(int index) {
        real.bindNull(index);
    }

    public final void k(int index, String value) {
        real.bindString(index, value);
    }

    public final void w(int index, long value) {
        real.bindLong(index, value);
    }

    public final int n() {
        return real.executeUpdateDelete();
    }
}
