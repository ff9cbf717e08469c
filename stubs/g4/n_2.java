// Adapter for androidx.room.DatabaseConfiguration: a = sqliteOpenHelperFactory, b = context, c = name.
package g4;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class n_2 {
    public final DatabaseConfiguration real;
    public final l4.c_2.c_3 a;
    public final Context b;
    public final String c;

    public n_2(DatabaseConfiguration real) {
        this.real = real;
        a = new l4.c_2.c_3(real.sqliteOpenHelperFactory);
        b = real.context;
        c = real.name;
    }
}
