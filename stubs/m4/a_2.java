// Adapter for androidx.sqlite.db.SupportSQLiteDatabase: j = execSQL.
package m4;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase real;

    public a_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    public final void j(String sql) {
        real.execSQL(sql);
    }
}
