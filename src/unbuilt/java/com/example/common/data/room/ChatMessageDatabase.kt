/*
 * Room database for conversations and chat messages; the companion holds a mutable static
 * instance, exposed to Java through @JvmField, that callers set and read directly.
 */
package com.example.common.data.room

import androidx.room.RoomDatabase
import m5.ChatMessageDao
import m5.ConversationDao

abstract class ChatMessageDatabase : RoomDatabase() {
    companion object{
        @JvmField
        var instance: ChatMessageDatabase?=null
    }
    abstract fun conversationDao(): ConversationDao
    abstract fun chatMessageDao(): ChatMessageDao
}
