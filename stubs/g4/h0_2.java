// Adapter for androidx.room.RoomOpenHelper with its Delegate (a_2) and ValidationResult (b_2).
package g4;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class h0_2 extends RoomOpenHelper {
    public h0_2(n_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(config.real, delegate, identityHash, legacyHash);
    }

    // a..g = createAllTables, dropAllTables, onCreate, onOpen, onPostMigrate, onPreMigrate, onValidateSchema.
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(m4.a_2 db);

        public abstract void b(m4.a_2 db);

        public abstract void c();

        public abstract void d(m4.a_2 db);

        public abstract void e();

        public abstract void f(m4.a_2 db);

        public abstract b_2 g(m4.a_2 db);

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            a(new m4.a_2(db));
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            b(new m4.a_2(db));
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            c();
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            d(new m4.a_2(db));
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
            e();
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            f(new m4.a_2(db));
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new m4.a_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
