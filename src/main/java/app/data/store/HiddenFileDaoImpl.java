/*
 * Implements the hidden-file operations over a Room database. Reads come back as a Flow that
 * reruns whenever t_hidden_file changes. The insert and the delete each hand a callable to
 * CoroutinesRoom.execute so they run as suspending calls. Each callable reaches back into this
 * object for the database and the insert adapter.
 */
package app.data.store;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.Flow;

import app.data.entity.HiddenFileEntity;
import kotlin.coroutines.Continuation;

public final class HiddenFileDaoImpl extends HiddenFileDao {
    public final RoomDatabase __db;
    public final HiddenFileInsertAdapter __insertAdapterOfHiddenFileEntity;

    public HiddenFileDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        __insertAdapterOfHiddenFileEntity = new HiddenFileInsertAdapter(__db);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final Flow<List<HiddenFileEntity>> observeByMimeMainTypes(List<String> mimeMainTypes) {
        // The IN list is built at call time because its length depends on the argument. For
        // example, two types give "in (?,?)" and two parameters, numbered from 1 in list order.
        StringBuilder builder = StringUtil.newStringBuilder().append("\n        SELECT t_hidden_file.* FROM t_hidden_file \n        WHERE mime_main_type in (");
        int size = mimeMainTypes.size();
        // one placeholder per mime main type
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.append(")\n        ORDER BY created_at DESC\n        ").toString(), size + 0);
        int index = 1;
        for (String mimeMainType : mimeMainTypes) {
            // A null entry binds NULL, which never equals any mime_main_type under IN, so it
            // matches nothing.
            if (mimeMainType == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, mimeMainType);
            }
            index++;
        }
        String[] tables = {"t_hidden_file"};
        HiddenFileListCallable callable = new HiddenFileListCallable(this, statement);
        return CoroutinesRoom.createFlow(__db, false, tables, callable);
    }

    @Override
    public final Object deleteByHiddenPaths(ArrayList<String> paths, Continuation<? super Integer> $completion) {
        HiddenFileDeleteCallable callable = new HiddenFileDeleteCallable(this, paths);
        // The true flag makes Room run the callable on its transaction executor.
        return CoroutinesRoom.execute(__db, true, callable, $completion);
    }

    @Override
    public final Object insertHiddenFile(HiddenFileEntity entity, Continuation<? super Long> continuation) {
        HiddenFileInsertCallable callable = new HiddenFileInsertCallable(this, entity);
        return CoroutinesRoom.execute(__db, true, callable, continuation);
    }
}
