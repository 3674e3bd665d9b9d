/*
 * Loads ticket invites for a LoadInvites event and turns each result from the interactor's flow
 * into a new InvitesState on the invites bus. Errors become an InvitesList error, and loading
 * becomes the Invites loading type. Success becomes either an empty-inbox state or a list of
 * InviteItem rows. The inbox counts as empty only when the event's isEventsEmpty flag is also set.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.invites.domain.interactors.InviteResult
import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import com.dranotix.tickets.transfer.inapp.invites.ui.recyclerview.InviteItem
import kotlinx.coroutines.flow.collectLatest

internal suspend fun EventsViewModel.loadInvites(event: InvitesEvents) {
    // The cast throws ClassCastException for any event other than LoadInvites. forceRefresh is
    // passed through to the interactor unchanged.
    interactors.getInvites((event as InvitesEvents.LoadInvites).forceRefresh).collectLatest { result ->
        when (result) {
            is InviteResult.Error -> invitesBusManager.setState(
                InvitesState(errorInviteType = InvitesState.ErrorInviteType.InvitesList(result.errorMsg))
            )
            InviteResult.Loading -> invitesBusManager.setState(
                InvitesState(loadingType = InvitesState.LoadingType.Invites)
            )
            is InviteResult.Success -> {
                // For example, zero invites with isEventsEmpty false takes the else branch and
                // publishes an empty invitesList, not the empty-inbox state.
                if (result.data.isEmpty() && event.isEventsEmpty) {
                    invitesBusManager.setState(InvitesState(isInboxEmpty = true))
                } else {
                    // Fields are passed by position, so their order must match InviteItem's
                    // constructor parameters.
                    val inviteItems = result.data.map { invite ->
                        InviteItem(
                            invite.senderName,
                            invite.senderLastName,
                            invite.senderEmail,
                            invite.note,
                            invite.inviteId,
                            invite.eventId,
                            invite.orderId,
                            invite.source,
                            when(invite.acceptedStatus) {
                                Invite.AcceptedStatus.IDLE -> InviteItem.State.NORMAL
                                Invite.AcceptedStatus.LOADING -> InviteItem.State.ACCEPTING
                                Invite.AcceptedStatus.DONE -> InviteItem.State.ACCEPTED
                            }
                        )
                    }
                    invitesBusManager.setState(InvitesState(invitesList = inviteItems))
                }
            }
            // Ignore carries no data, so only isEventsEmpty decides between the empty-inbox state
            // and a default-constructed InvitesState.
            InviteResult.Ignore -> {
                if (event.isEventsEmpty) {
                    invitesBusManager.setState(InvitesState(isInboxEmpty = true))
                } else {
                    invitesBusManager.setState(InvitesState())
                }
            }
        }
    }
}
