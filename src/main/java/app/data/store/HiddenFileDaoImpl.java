package app.data.store;

import g4.b0_2;
import g4.i0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ng.x0_2;

import app.data.entity.HiddenFileEntity;
import kotlin.coroutines.Continuation;

/**
 * Builds the hidden-file SQL on every call, since the IN list varies in length.
 */
public final class HiddenFileDaoImpl extends HiddenFileDao {
    public final b0_2 __db;
    public final HiddenFileInsertAdapter __insertAdapterOfHiddenFileEntity;

    public HiddenFileDaoImpl(b0_2 __db) {
        this.__db = __db;
        __insertAdapterOfHiddenFileEntity = new HiddenFileInsertAdapter(__db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final x0_2 observeByMimeMainTypes(List<String> mimeMainTypes) {
        // created_at is text, so this orders by string, which follows time only when every value
        // shares one format and offset.
        StringBuilder builder = e2.a_2.a("\n        SELECT t_hidden_file.* FROM t_hidden_file \n        WHERE mime_main_type in (");
        int size = mimeMainTypes.size();
        // one placeholder per mime main type
        dd.e_2.a(size, builder);
        // The count passed equals the number of mime types bound below.
        i0_2 statement = i0_2.d(size + 0, builder.append(")\n        ORDER BY created_at DESC\n        ").toString());
        int index = 1;
        for (String mimeMainType : mimeMainTypes) {
            // A null entry is bound but matches no row; only listed non-null types come back.
            if (mimeMainType == null) {
                statement.P(index);
            } else {
                statement.k(index, mimeMainType);
            }
            index++;
        }
        String[] tables = {"t_hidden_file"};
        HiddenFileListCallable callable = new HiddenFileListCallable(this, statement);
        return g4.m_2.e(__db, tables, callable);
    }

    @Override
    public final Object deleteByHiddenPaths(ArrayList<String> paths, Continuation<? super Integer> $completion) {
        HiddenFileDeleteCallable callable = new HiddenFileDeleteCallable(this, paths);
        return g4.m_2.g(__db, callable, $completion);
    }

    @Override
    public final Object insertHiddenFile(HiddenFileEntity entity, Continuation<? super Long> continuation) {
        HiddenFileInsertCallable callable = new HiddenFileInsertCallable(this, entity);
        return g4.m_2.g(__db, callable, continuation);
    }
}
