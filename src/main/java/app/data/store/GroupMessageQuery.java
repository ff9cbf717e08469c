/*
 * Pages through message rows for a group. The paging base class runs the bound query one slice at
 * a time and calls convertRows for each slice. Each row becomes a MessageEntity carrying id,
 * package, group name, sender, content, timestamp and the remove flag.
 */
package app.data.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import app.data.entity.MessageEntity;

import java.util.ArrayList;

public final class GroupMessageQuery extends LimitOffsetPagingSource<MessageEntity> {

    public GroupMessageQuery(RoomSQLiteQuery statement, RoomDatabase database, String... tables) {
        super(statement, database, tables);
    }

    @Override
    public final ArrayList<MessageEntity> convertRows(Cursor cursor) {
        // Column indexes are resolved on every call, so each page looks them up again from its own
        // cursor.
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package");
        int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
        int senderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
        int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
        int removeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remove");
        ArrayList<MessageEntity> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String packageName = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
            String groupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
            String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
            String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
            long timestamp = cursor.getLong(timestampIndex);
            // remove is stored as an integer; any non-zero value is true, which matches the 1 or 0
            // written by MessageInsertAdapter.
            boolean remove = cursor.getInt(removeIndex) != 0;
            list.add(new MessageEntity(id, packageName, groupName, sender, content, timestamp, remove));
        }
        // A page with no rows gives an empty list.
        return list;
    }
}
