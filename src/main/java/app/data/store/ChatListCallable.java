/*
 * Runs a prepared chat query and turns each result row into a ChatsEntity, in cursor order.
 * ChatDaoImpl creates it with an already bound query and gives it to Room's Flow, which may call
 * it many times. The query goes back to Room's pool when this object is finalized.
 */
package app.data.store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.data.entity.ChatsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatListCallable implements Callable<List<ChatsEntity>> {

    public final ChatDaoImpl this$0;
    public final RoomSQLiteQuery _statement;

    public ChatListCallable(final ChatDaoImpl this$0, final RoomSQLiteQuery _statement) {
        this.this$0 = this$0;
        this._statement = _statement;
    }

    @Override
    public final List<ChatsEntity> call() {
        Cursor cursor = this$0.__db.query(_statement);
        ArrayList<ChatsEntity> list;
        try {
            // Column positions are looked up once by name before the loop; a missing column throws
            // rather than reading the wrong field.
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package");
            int isGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_group");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int lastTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_timestamp");
            // The list is sized from the row count; a query with no rows gives an empty list, not
            // null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String packageName = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
                // Any non-zero stored value reads as true.
                boolean isGroup = cursor.getInt(isGroupIndex) != 0;
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                long lastTimestamp = cursor.getLong(lastTimestampIndex);
                list.add(new ChatsEntity(packageName, isGroup, title, content, icon, lastTimestamp));
            }
        } finally {
            // Closed in finally, so a failure while reading rows still frees the cursor.
            cursor.close();
        }
        return list;
    }

    @Override
    public final void finalize() {
        _statement.release();
    }
}
