/*
 * Holds an SQL string and its bind arguments, so a caller can run them later against a database
 * handle. It also casts a callback argument whose handling varies by kind.
 */
package app.async;

import l4.f_2;

import wa.o_2;

public final class DatabaseCall implements p.a_2, o_2.a_2 {
    public final Object args;
    public final int kind;
    public final Object target;

    public DatabaseCall(int kind, h9.b_2.a_2 args, Object target) {
        this.kind = kind;
        this.target = target;
        this.args = args;
    }

    /**
     * target is cast to String and args to Object[]; values of other types throw
     * ClassCastException here.
     */
    @Override
    public Object a(f_2 database) {
        String sql = (String) this.target;
        Object[] bindArgs = (Object[]) this.args;
        ((l4.b_2) database).y(sql, bindArgs);
        return null;
    }

    @Override
    public void e(Object obj) {
        // Every kind does the same cast and getClass call. That throws for a null value or one
        // that is not h9.b_2, and otherwise has no effect.
        switch (this.kind) {
            case 2:
                ((h9.b_2) obj).getClass();
                return;
            case 3:
                ((h9.b_2) obj).getClass();
                return;
            default:
                ((h9.b_2) obj).getClass();
                return;
        }
    }
}
