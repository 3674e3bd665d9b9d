/*
 * Declares the domain contract for accepting a transferred ticket invite and for observing
 * acceptance progress per invite as a flow of stage updates.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.domain.repository

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.common.AcceptTicketHelperModel
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import kotlinx.coroutines.flow.Flow

internal interface AcceptTicketRepository {
    suspend fun subscribe(): Flow<AcceptTicketHelperModel>

    suspend fun acceptTicket(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource
    ): AcceptInviteResponse
}
