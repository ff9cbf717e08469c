package app.chat2

import app.data.entity.ChatsEntity

/**
 * Pairs a chat row with whether its key is in selectedIds.
 */
data class ChatItem(val entity: ChatsEntity, val isSelected: Boolean)
