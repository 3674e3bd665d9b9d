/*
 * descriptionExtractor receives the whole response, typed Any?, rather than only its date.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.model.AssignDetails

/**
 * Fetches a pending assign's details and maps them; [descriptionExtractor] gives the event's date
 * and venue line.
 */
class AssignDetailsNetworkImpl(
    private val network: AssignDetailsService,
    private val descriptionExtractor: (Any?) -> String
) {
    suspend fun getAssignDetails(isArchtics: Boolean, eventId: String, assignId: String): AssignDetails {
        // The service takes assignId before eventId, the reverse of this method's order.
        val response = network.getAssignDetails(assignId, eventId, isArchtics)
        return AssignDetails(
            eventImage = response.imageUrl,
            eventTitle = response.eventName,
            eventDescription = descriptionExtractor(response),
            tickets = response.tickets.map {
                // A ticket title joins its non-null parts with " / ". Section 101, a null row and
                // seat 5 give "101 / 5"; if all three are null, the title is empty.
                AssignDetails.Ticket(listOfNotNull(it.section, it.row, it.seat).joinToString(" / "), it.dependant)
            }
        )
    }

    suspend fun acceptAssign(isArchtics: Boolean, eventId: String, assignId: String) =
        network.acceptAssign(assignId, eventId, isArchtics)
}
