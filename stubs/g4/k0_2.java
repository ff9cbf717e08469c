// Adapter for androidx.room.SharedSQLiteStatement: b = createQuery, a = acquire, c = release.
package g4;

import androidx.room.SharedSQLiteStatement;

public abstract class k0_2 extends SharedSQLiteStatement {
    public k0_2(b0_2 database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public final l4.f_2 a() {
        return new l4.f_2(acquire());
    }

    public final void c(l4.f_2 statement) {
        release(statement.real);
    }
}
