/*
 * Room implements these calls on the event table: read every row, read rows by id, insert, and
 * delete.
 */
package com.dranotix.tickets.newarchitecture.core.database.dao.event

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dranotix.tickets.newarchitecture.core.database.entity.event.CoreDbEvent

@Dao
internal interface EventDao {
    @Query("SELECT * FROM event")
    fun getAll(): List<CoreDbEvent>

    /**
     * Room binds each list element as its own parameter; an empty list matches no rows.
     */
    @Query("SELECT * FROM event WHERE id IN (:userIds)")
    fun loadAllByIds(userIds: List<Int>): List<CoreDbEvent>

    /**
     * With the default conflict strategy, inserting an id already stored throws and aborts the
     * insert.
     */
    @Insert
    fun insertAll(vararg events: CoreDbEvent)

    /**
     * Rows are matched by the primary key id alone.
     */
    @Delete
    fun delete(event: CoreDbEvent)
}
