/*
 * Declares a Room database that exposes three DAOs, for sessions, messages and entities; Room
 * generates each accessor.
 */
package com.example.common.data.room

import androidx.room.RoomDatabase
import m5.EntityDao
import m5.MessageDao
import m5.SessionDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun sessionDao(): SessionDao
    abstract fun messageDao(): MessageDao
    abstract fun entityDao(): EntityDao
}
