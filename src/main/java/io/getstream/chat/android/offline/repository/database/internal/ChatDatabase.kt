/*
 * Room database with one table, for ThreadOrderEntity, at schema version 1; ListConverter applies
 * to every DAO and entity, and exportSchema = false means no schema file is written.
 */
package io.getstream.chat.android.offline.repository.database.internal

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.getstream.chat.android.offline.repository.database.converter.internal.ListConverter
import io.getstream.chat.android.offline.repository.domain.threads.internal.ThreadOrderDao
import io.getstream.chat.android.offline.repository.domain.threads.internal.ThreadOrderEntity

/**
 * The offline store of the chat: Room creates it from ChatDatabase_Impl.
 */
@Database(entities = [ThreadOrderEntity::class], version = 1, exportSchema = false)
@TypeConverters(ListConverter::class)
abstract class ChatDatabase : RoomDatabase() {
    /**
     * Implemented by ChatDatabase_Impl, which creates the DAO once.
     */
    abstract fun threadOrderDao(): ThreadOrderDao
}
