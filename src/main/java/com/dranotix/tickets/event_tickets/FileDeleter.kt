/*
 * A functional interface, so a suspending lambda can supply deletion by file name.
 */
package com.dranotix.tickets.event_tickets

internal fun interface FileDeleter {
    suspend fun deleteFile(fileName: String)
}
