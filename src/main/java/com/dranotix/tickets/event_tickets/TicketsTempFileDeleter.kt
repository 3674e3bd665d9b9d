/*
 * Turns the storage's deleteFile call into a suspend function: the deletion runs inside
 * suspendCoroutine, and the coroutine resumes with Unit as soon as it returns.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.datastore.TmxListDataStorage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class TicketsTempFileDeleter(
    private val listDataStorage: TmxListDataStorage<TmxEventTicketsResponseBody.EventTicket>
) : FileDeleter {
    override suspend fun deleteFile(fileName: String) {
        suspendCoroutine<Unit> { continuation ->
            listDataStorage.deleteFile(fileName)
            continuation.resume(Unit)
        }
    }
}
