/*
 * Accepts a ticket invite by passing the AcceptInvite event's invite id, event id, order id and
 * source to the accept-ticket interactor, then collecting the resulting flow. Only an error
 * reaches the invites bus, as an AcceptInvite error carrying the message and invite id. Loading
 * and success publish nothing here.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.flow.collectLatest

internal suspend fun EventsViewModel.acceptInvite(event: InvitesEvents) {
    // The cast throws ClassCastException unless the caller passes an AcceptInvite event.
    // collectLatest cancels unfinished handling of an older result when a newer one arrives.
    interactors.acceptTicket(
        (event as InvitesEvents.AcceptInvite).inviteId,
        event.eventId,
        event.orderId,
        event.source
    ).collectLatest { result ->
        when (result) {
            is AcceptTicketResult.Error -> {
                invitesBusManager.setState(
                    InvitesState(
                        errorInviteType =
                        InvitesState.ErrorInviteType.AcceptInvite(
                            result.errorMsg,
                            event.inviteId
                        )
                    )
                )
            }
            AcceptTicketResult.Loading -> {
            }
            AcceptTicketResult.Success -> {
            }
        }
    }
}
