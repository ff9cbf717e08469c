// Adapter for androidx.room.EntityDeletionOrUpdateAdapter: b = createQuery, d(statement, entity) = bind, d(entities) = handleMultiple.
package g4;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class p_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public p_2(b0_2 database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(l4.f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new l4.f_2(statement), entity);
    }

    public final int d(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
