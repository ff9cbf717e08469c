// Adapter for androidx.sqlite.db.SupportSQLiteOpenHelper with Configuration (b_2) and Factory (c_3).
package l4;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper real;

    public c_2(SupportSQLiteOpenHelper real) {
        this.real = real;
    }

    public static final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration real;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            real = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false);
        }
    }

    // a = create.
    public static final class c_3 {
        public final SupportSQLiteOpenHelper.Factory real;

        public c_3(SupportSQLiteOpenHelper.Factory real) {
            this.real = real;
        }

        public final l4.c_2 a(b_2 configuration) {
            return new l4.c_2(real.create(configuration.real));
        }
    }
}
