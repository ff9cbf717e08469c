/*
 * Supplies the SQL that deletes all messages of one group within one package; callers bind the
 * package to 1 and the group name to 2.
 */
package app.data.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GroupMessageDeleteStatement extends SharedSQLiteStatement {

    public GroupMessageDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from message_entity where package = ? and group_name = ?";
    }
}
