package app.data.store;

import android.database.Cursor;

import g4.i0_2;

import app.data.entity.ChatsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the chats query to a ChatsEntity; the cursor is closed even if mapping throws.
 */
public final class ChatListCallable implements Callable<List<ChatsEntity>> {

    public final ChatDaoImpl this$0;
    public final i0_2 _statement;

    public ChatListCallable(final ChatDaoImpl this$0, final i0_2 _statement) {
        this.this$0 = this$0;
        this._statement = _statement;
    }

    @Override
    public final List<ChatsEntity> call() {
        Cursor cursor = this$0.__db.n(_statement);
        ArrayList<ChatsEntity> list;
        try {
            int packageIndex = j4.b_2.a(cursor, "package");
            int isGroupIndex = j4.b_2.a(cursor, "is_group");
            int titleIndex = j4.b_2.a(cursor, "title");
            int contentIndex = j4.b_2.a(cursor, "content");
            int iconIndex = j4.b_2.a(cursor, "icon");
            int lastTimestampIndex = j4.b_2.a(cursor, "last_timestamp");
            // Sized to the row count so adding rows never grows the list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String packageName = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
                // Any nonzero is_group reads as true, matching the 1 or 0 the insert adapter
                // writes.
                boolean isGroup = cursor.getInt(isGroupIndex) != 0;
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                long lastTimestamp = cursor.getLong(lastTimestampIndex);
                list.add(new ChatsEntity(packageName, isGroup, title, content, icon, lastTimestamp));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * call() never releases the statement, so it can run again; release waits until this callable
     * is collected.
     */
    @Override
    public final void finalize() {
        _statement.release();
    }
}
