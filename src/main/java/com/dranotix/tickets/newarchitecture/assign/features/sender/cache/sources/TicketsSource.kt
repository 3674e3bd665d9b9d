/*
 * Keeps the tickets of one saved event in memory. saveEvent must run first. The other methods then
 * read event.tickets, clear it in place, or replace it with an edited copy.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources

import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.EventCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.TicketCache

class TicketsSource {

    /**
     * Reading event before saveEvent throws UninitializedPropertyAccessException.
     */
    lateinit var event: EventCache
        private set

    fun saveEvent(event: EventCache) {
        this.event = event
    }

    /**
     * Returns a copy, so a list already returned does not change on later calls.
     */
    fun getTickets(): List<TicketCache> {
        return event.tickets.toList()
    }

    fun clearAndLoadDefault() {
        clear()
    }

    fun clear() {
        event.tickets.clear()
    }

    fun add(ticket: TicketCache) {
        event.tickets = event.tickets.toMutableList().apply { add(ticket) }
    }

    fun update(
        ticket: TicketCache,
        assignStatus: TicketCache.Status? = null,
        transferStatus: TicketCache.Status? = null,
        isScanned: Boolean? = null
    ) {
        val tickets = event.tickets.toMutableList()
        // Matching compares all fields except status, transferStatus and isScanned, so a ticket
        // whose status or isScanned changed since it was read is still found.
        val index = tickets.indexOfFirst {
            it.copy(
                transferStatus = ticket.transferStatus,
                status = ticket.status,
                isScanned = ticket.isScanned
            ) == ticket
        }
        // If no ticket matches, nothing changes. A null argument keeps the current value, so
        // passing only isScanned = true changes just that flag.
        if (index != -1) {
            val t = tickets[index]
            tickets[index] = t.copy(
                transferStatus = transferStatus ?: t.transferStatus,
                status = assignStatus ?: t.status,
                isScanned = isScanned ?: t.isScanned
            )
            event.tickets = tickets
        }
    }
}
