/*
 * Declares message storage: inserting a message and getting its new id, and paging or deleting
 * messages either by group or by individual sender within a package.
 */
package app.data.store;

import app.data.entity.MessageEntity;

public interface MessageDao {
    long insertMessage(final MessageEntity message);

    GroupMessageQuery getGroupMessages(final String packageName, final String groupName);

    void deleteGroupMessages(final String packageName, final String groupName);

    IndividualMessageQuery getIndividualMessages(final String packageName, final String sender);

    void deleteIndividualMessages(final String packageName, final String sender);
}
