package app.data.store;

import g4.b0_2;

import app.data.entity.MessageEntity;

public final class MessageInsertAdapter extends g4.q_2 {

    public MessageInsertAdapter(b0_2 database) {
        super(database);
    }

    @Override
    public final void d(final l4.f_2 statement, final Object entity) {
        MessageEntity message = (MessageEntity) entity;
        // An id of 0 becomes NULL through nullif in b(); any other id is inserted as given.
        statement.w(1, message.id);
        String packageName = message.packageName;
        if (packageName == null) {
            statement.P(2);
        } else {
            statement.k(2, packageName);
        }
        String groupName = message.groupName;
        if (groupName == null) {
            statement.P(3);
        } else {
            statement.k(3, groupName);
        }
        String sender = message.sender;
        if (sender == null) {
            statement.P(4);
        } else {
            statement.k(4, sender);
        }
        String content = message.content;
        if (content == null) {
            statement.P(5);
        } else {
            statement.k(5, content);
        }
        statement.w(6, message.timestamp);
        // Stored as 1 or 0; the message queries read any nonzero as true.
        statement.w(7, (long) (message.remove ? 1 : 0));
    }

    @Override
    public final String b() {
        // OR ABORT: a constraint conflict fails the insert rather than replacing a row.
        return "INSERT OR ABORT INTO `message_entity` (`id`,`package`,`group_name`,`sender`,`content`,`timestamp`,`remove`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
