// Adapter for androidx.room.EntityInsertionAdapter: d = bind, b = createQuery, e = insert, f = insertAndReturnId.
package g4;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class q_2 extends EntityInsertionAdapter<Object> {
    public q_2(b0_2 database) {
        super(database);
    }

    public abstract void d(l4.f_2 statement, Object entity);

    public abstract String b();

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        d(new l4.f_2(statement), entity);
    }

    @Override
    protected String createQuery() {
        return b();
    }

    public final void e(Object entity) {
        insert(entity);
    }

    public final long f(Object entity) {
        return insertAndReturnId(entity);
    }
}
