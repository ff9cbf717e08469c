/*
 * Deletes t_hidden_file rows whose hidden_path is in a given list and returns how many rows were
 * removed. The SQL is compiled anew on each call because the number of placeholders follows the
 * list size.
 */
package app.data.store;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HiddenFileDeleteCallable implements Callable<Integer> {
    public final HiddenFileDaoImpl this$0;
    /**
     * The reference is stored as given, so any change to the list before call() runs changes what
     * gets deleted.
     */
    public final List<String> paths;

    public HiddenFileDeleteCallable(HiddenFileDaoImpl this$0, ArrayList<String> paths) {
        this.this$0 = this$0;
        this.paths = paths;
    }

    @Override
    public final Integer call() {
        StringBuilder builder = StringUtil.newStringBuilder().append("delete from t_hidden_file where hidden_path in (");
        List<String> paths = this.paths;
        // one placeholder per path
        StringUtil.appendPlaceholders(builder, paths.size());
        String sql = builder.append(")").toString();
        HiddenFileDaoImpl dao = this.this$0;
        SupportSQLiteStatement statement = dao.__db.compileStatement(sql);
        int index = 1;
        for (String path : paths) {
            // A null path binds NULL, which matches no row under IN.
            if (path == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, path);
            }
            index++;
        }
        RoomDatabase db = dao.__db;
        // executeUpdateDelete() runs between beginTransaction() and endTransaction();
        // setTransactionSuccessful() is skipped if it throws.
        db.beginTransaction();
        Integer deleted;
        try {
            deleted = statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The count comes from executeUpdateDelete(); for example, three paths of which two exist
        // give 2.
        return deleted;
    }
}
