// Adapter for androidx.room.RoomDatabase: the real abstract and open members hand on to the R8-named ones the _Impl overrides.
package g4;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

// b = assertNotSuspendingTransaction, c/o/k = begin/setSuccessful/endTransaction, d = compileStatement, n = query.
public abstract class b0_2 extends RoomDatabase {
    public volatile m4.a_2 a;
    public List<b_2> g;

    public abstract l4.c_2 f(n_2 config);

    public abstract t_2 e();

    public abstract Map<Class<?>, List<Class<?>>> i();

    public abstract Set<Class<? extends h4.a_2>> h();

    public abstract List g();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(new n_2(config)).real;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) h();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return g();
    }

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            g = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                g.add(new b_2(callback));
            }
        }
    }

    // l = internalInitInvalidationTracker; it also sets the real mDatabase, since the _Impl's "a = _db" only reaches this adapter's field.
    public final void l(m4.a_2 db) {
        mDatabase = db.real;
        internalInitInvalidationTracker(db.real);
    }

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }

    public final l4.f_2 d(String sql) {
        return new l4.f_2(compileStatement(sql));
    }

    public final Cursor n(i0_2 query) {
        return query(query.real);
    }

    // RoomDatabase.Builder; i = requireMigration, j = allowDestructiveMigrationOnDowngrade, b() = build().
    public static final class a_2<T extends b0_2> {
        public final RoomDatabase.Builder<T> real;
        public boolean i = true;
        public boolean j;

        public a_2(Context context, Class<T> klass, String name) {
            real = Room.databaseBuilder(context, klass, name);
        }

        public final T b() {
            if (!i) {
                real.fallbackToDestructiveMigration();
            } else if (j) {
                real.fallbackToDestructiveMigrationOnDowngrade();
            }
            return real.build();
        }
    }

    // RoomDatabase.Callback; a = onOpen.
    public static final class b_2 {
        public final RoomDatabase.Callback real;

        public b_2(RoomDatabase.Callback real) {
            this.real = real;
        }

        public final void a(m4.a_2 db) {
            real.onOpen(db.real);
        }
    }
}
