/*
 * Joins the secure tickets given at construction with the cached Archtics assigns, matching them
 * by ticketId. fetchAndStoreArchticsAssigns fills the cache, and the two readers below find
 * nothing to match until a fetch succeeds.
 */
package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data

import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.cache.AssignCache
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.AssignService
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignResponseArchtics
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignSecureTicket
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.EventTicketAssign
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.Ticket

class AssignsRepository(
    private val service: AssignService,
    private val cache: AssignCache,
    private val secureTicketsResponse: List<EventTicketAssign>
) {

    /**
     * Sets no recipient, so mapToData can only turn the result into a Receiver, owned by the
     * Archtics sender or with all-null owner fields.
     */
    private fun createSecureTicketAssignment(
        assignResponseArchtics: AssignResponseArchtics,
        dependent: Boolean
    ): AssignSecureTicket {
        return AssignSecureTicket(
            id = assignResponseArchtics.id,
            status = assignResponseArchtics.status,
            expirationDatetime = assignResponseArchtics.expirationDatetime,
            recipient = null,
            sender = assignResponseArchtics.sender,
            dependant =  dependent,
            assignType = assignResponseArchtics.assignType
        )
    }
    /**
     * A successful fetch replaces every cached response, whatever event it came from.
     */
    suspend fun fetchAndStoreArchticsAssigns(eventId: String) {
        try {
                val response = service.getArchticsAssigns(eventId)
                cache.saveArchticsAssigns(response)

        } catch (e: Exception) {
            // Failures are ignored; the cache keeps its previous content.
        }
    }

    /**
     * Returns cached Archtics tickets absent from the secure list, e.g. secure ids {A, B} and
     * cached tickets A and C give [C].
     */
    fun getUnmatchedTicketsFromArchtics(): List<Ticket>? {
        val secureTicketIds = secureTicketsResponse.map { it.ticketId }.toSet()
        return cache.getArchticsAssigns()?.flatMap { assignResponse ->
            assignResponse.tickets.filter { ticket ->
                ticket.ticketId !in secureTicketIds
            }
        }
    }

    fun updateSecureTicketAssignments() {
        for (eventTicket in secureTicketsResponse) {
            // Only unassigned tickets are filled, in place; existing assignments are never
            // overwritten.
            if (eventTicket.assign == null) {
                val matchedTicket = cache.getArchticsAssigns()?.flatMap { it.tickets }?.find { it.ticketId == eventTicket.ticketId }
                if (matchedTicket != null) {
                    // Takes the first response holding the matched ticket; its id, status and
                    // sender build the assignment, with that ticket's own dependent flag.
                    val assignResponse = cache.getArchticsAssigns()?.find { response ->
                        response.tickets.any { it.ticketId == matchedTicket.ticketId }
                    }
                    if (assignResponse != null) {
                        eventTicket.assign = createSecureTicketAssignment(assignResponse,matchedTicket.dependent)
                    }
                }
            }
        }
    }
}
