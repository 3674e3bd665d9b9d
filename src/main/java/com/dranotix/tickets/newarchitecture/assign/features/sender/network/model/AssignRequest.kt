/*
 * Gson-mapped body of a ticket-assign request for one event, listing each ticket with its
 * dependent flag plus an optional recipient's contact details.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.network.model

import com.google.gson.annotations.SerializedName

data class AssignRequest(
    @SerializedName(value = "event_id") val eventId: String?,
    @SerializedName(value = "ticket_ids") val ticketIds: List<Ticket>,
    val recipient: Recipient? = null,
    val assignType: String
) {
    data class Ticket(
        val id: String?,
        val dependent: Boolean
    )

    data class Recipient(
        val email: String?,
        @SerializedName(value = "first_name") val firstName: String?,
        @SerializedName(value = "last_name") val lastName: String?,
        val phone: String?,
    )
}
