package app.data.store;

import android.database.Cursor;

import g4.b0_2;
import g4.i0_2;

import app.data.entity.MessageEntity;

import java.util.ArrayList;

/**
 * Maps rows of the individual-message query, whose filter keeps only rows with a null group_name.
 */
public final class IndividualMessageQuery extends i4.c_2<MessageEntity> {

    public IndividualMessageQuery(i0_2 statement, b0_2 database, String... tables) {
        super(statement, database, tables);
    }

    @Override
    public final ArrayList<MessageEntity> f(Cursor cursor) {
        int idIndex = j4.b_2.a(cursor, "id");
        int packageIndex = j4.b_2.a(cursor, "package");
        int groupNameIndex = j4.b_2.a(cursor, "group_name");
        int senderIndex = j4.b_2.a(cursor, "sender");
        int contentIndex = j4.b_2.a(cursor, "content");
        int timestampIndex = j4.b_2.a(cursor, "timestamp");
        int removeIndex = j4.b_2.a(cursor, "remove");
        // Sized to the row count so appends never regrow the list.
        ArrayList<MessageEntity> list = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            long id = cursor.getLong(idIndex);
            String packageName = cursor.isNull(packageIndex) ? null : cursor.getString(packageIndex);
            String groupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
            String sender = cursor.isNull(senderIndex) ? null : cursor.getString(senderIndex);
            String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
            long timestamp = cursor.getLong(timestampIndex);
            // Any nonzero remove reads as true; the insert adapter writes 1 or 0.
            boolean remove = cursor.getInt(removeIndex) != 0;
            list.add(new MessageEntity(id, packageName, groupName, sender, content, timestamp, remove));
        }
        return list;
    }
}
