package app.data.store;

import g4.b0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Deletes every row whose hidden_path is in the given list, building the SQL fresh on each call.
 */
public final class HiddenFileDeleteCallable implements Callable<Integer> {
    public final HiddenFileDaoImpl this$0;
    public final List<String> paths;

    public HiddenFileDeleteCallable(HiddenFileDaoImpl this$0, ArrayList<String> paths) {
        this.this$0 = this$0;
        this.paths = paths;
    }

    @Override
    public final Integer call() {
        StringBuilder builder = e2.a_2.a("delete from t_hidden_file where hidden_path in (");
        List<String> paths = this.paths;
        // one placeholder per path
        dd.e_2.a(paths.size(), builder);
        String sql = builder.append(")").toString();
        HiddenFileDaoImpl dao = this.this$0;
        l4.f_2 statement = dao.__db.d(sql);
        int index = 1;
        for (String path : paths) {
            // A null path is bound but matches no row, since IN never matches NULL.
            if (path == null) {
                statement.P(index);
            } else {
                statement.k(index, path);
            }
            index++;
        }
        b0_2 db = dao.__db;
        // n() runs between c() and k(); o() is skipped if it throws.
        db.c();
        Integer deleted;
        try {
            deleted = statement.n();
            db.o();
        } finally {
            db.k();
        }
        return deleted;
    }
}
