/*
 * Declares the chat operations: a reactive list of chats, inserting one chat and deleting several
 * at once.
 */
package app.data.store;

import app.data.entity.ChatsEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ChatDao {
    Flow<List<ChatsEntity>> observeChats();

    void insertChat(final ChatsEntity chat);

    void deleteChats(final ArrayList<ChatsEntity> chats);
}
