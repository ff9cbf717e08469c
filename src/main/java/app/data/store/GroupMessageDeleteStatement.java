package app.data.store;

import g4.b0_2;
import g4.k0_2;

public final class GroupMessageDeleteStatement extends k0_2 {

    public GroupMessageDeleteStatement(b0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // A null group name deletes nothing; individual messages need the other statement.
        return "delete from message_entity where package = ? and group_name = ?";
    }
}
