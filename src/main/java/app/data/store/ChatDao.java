package app.data.store;

import app.data.entity.ChatsEntity;

import java.util.ArrayList;
import java.util.List;

import ng.x0_2;

/**
 * Chat rows in chats_entity; inserts replace existing rows, deletes take a batch.
 */
public interface ChatDao {
    x0_2<List<ChatsEntity>> observeChats();

    void insertChat(final ChatsEntity chat);

    void deleteChats(final ArrayList<ChatsEntity> chats);
}
