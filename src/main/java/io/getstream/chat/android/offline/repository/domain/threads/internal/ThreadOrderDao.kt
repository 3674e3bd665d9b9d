/*
 * Room data access for thread orders: inserts a ThreadOrderEntity, replacing any row with the same
 * id, reads one row back by id (null when absent), and deletes every row.
 */
package io.getstream.chat.android.offline.repository.domain.threads.internal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ThreadOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertThreadOrder(order: ThreadOrderEntity)

    @Query("SELECT * FROM stream_chat_thread_order WHERE id=:id")
    suspend fun selectThreadOrder(id: String): ThreadOrderEntity?

    @Query("DELETE from stream_chat_thread_order")
    suspend fun deleteAll()
}
