package io.getstream.chat.android.offline.repository.domain.threads.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The order of the thread ids stored under one key.
 */
@Entity(tableName = "stream_chat_thread_order")
data class ThreadOrderEntity(
    @PrimaryKey
    val id: String,
    val order: List<String>,
)
