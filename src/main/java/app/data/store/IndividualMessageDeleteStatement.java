/*
 * Supplies SQL that deletes one sender's non-group messages in one package; rows with any
 * group_name are left alone.
 */
package app.data.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class IndividualMessageDeleteStatement extends SharedSQLiteStatement {

    public IndividualMessageDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from message_entity where package = ? and group_name is null and sender = ?";
    }
}
