package app.data.store;

import g4.b0_2;
import g4.k0_2;

public final class IndividualMessageDeleteStatement extends k0_2 {

    public IndividualMessageDeleteStatement(b0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Matches the individual query: only group_name NULL rows for that sender.
        return "delete from message_entity where package = ? and group_name is null and sender = ?";
    }
}
