/*
 * Declares the Room database whose only table comes from CoreDbEvent, with eventDao giving
 * Room-generated access to it.
 */
package com.dranotix.tickets.newarchitecture.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dranotix.tickets.newarchitecture.core.database.dao.event.EventDao
import com.dranotix.tickets.newarchitecture.core.database.entity.event.CoreDbEvent

@Database(entities = [CoreDbEvent::class], version = 1, exportSchema = true)
internal abstract class CoreDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
