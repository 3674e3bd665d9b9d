/*
 * Fetches event details for an invite and publishes the outcome on the invites bus. The
 * ViewInviteDetails event supplies the event id, invite id and source for the interactor call. On
 * success, the event's sender, note and order fields are merged with the fetched details through
 * mapToUI. Errors and loading map to the InviteDetails variants of the error and loading states.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.details.domain.interactors.EventDetailsResult
import com.dranotix.tickets.transfer.inapp.details.ui.mapper.mapToUI
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.flow.collectLatest

internal suspend fun EventsViewModel.viewInviteDetails(event: InvitesEvents) {
    // The cast throws ClassCastException for any event other than ViewInviteDetails.
    interactors.getEventDetails(
        (event as InvitesEvents.ViewInviteDetails).eventId,
        event.inviteId,
        event.source
    ).collectLatest { result ->
        when (result) {
            is EventDetailsResult.Error -> {
                invitesBusManager.setState(
                    InvitesState(
                        errorInviteType =
                        InvitesState.ErrorInviteType.InviteDetails(result.errorMsg)
                    )
                )
            }
            EventDetailsResult.Loading -> {
                invitesBusManager.setState(
                    InvitesState(loadingType = InvitesState.LoadingType.InviteDetails)
                )
            }
            is EventDetailsResult.Success -> {
                // Arguments are passed by position in mapToUI's order, where eventId comes before
                // inviteId. This differs from the order used in the getEventDetails call above.
                val invitesDetailsUI = result.data.mapToUI(
                    event.senderName,
                    event.senderLastName,
                    event.senderEmail,
                    event.note,
                    event.eventId,
                    event.inviteId,
                    event.orderId,
                    event.source
                )
                invitesBusManager.setState(
                    InvitesState(
                        inviteDetails = invitesDetailsUI
                    )
                )
            }
        }
    }
}
