/*
 * Declares the remote call that accepts an invite; orderId may be null, and source selects how the
 * request is built.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.remote

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse

internal interface AcceptTicketApi {
    suspend fun acceptTicket(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource
    ): AcceptInviteResponse
}
