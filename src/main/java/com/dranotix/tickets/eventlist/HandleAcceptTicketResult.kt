/*
 * Turns each accept-ticket result into one invites state published on the invites bus.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicketResult
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState

internal suspend fun EventsViewModel.handleAcceptTicketResult(state : SubscribeAcceptTicketResult) {
    when (state) {
        is SubscribeAcceptTicketResult.Success -> {
            // Success publishes just the id of the invite whose acceptance succeeded.
            invitesBusManager.setState(InvitesState(processingSuccessfulInviteId = state.inviteId))
        }

        is SubscribeAcceptTicketResult.LoadingComplete -> {
            // Completion and failure both pass invites as null alongside their loading or error
            // value.
            invitesBusManager.setState(
                InvitesState(
                    invites = null,
                    loadingType = InvitesState.LoadingType.LoadingCompleted(
                        state.inviteId
                    )
                )
            )
        }

        is SubscribeAcceptTicketResult.Loading -> {
            // Loading marks the invite id as being accepted.
            invitesBusManager.setState(
                InvitesState(
                    loadingType = InvitesState.LoadingType.AcceptInvite(
                        state.inviteId
                    )
                )
            )
        }

        is SubscribeAcceptTicketResult.Failed -> {
            // Failure carries only the error message, so the published state names no invite.
            invitesBusManager.setState(
                InvitesState(
                    invites = null,
                    errorInviteType = InvitesState.ErrorInviteType.Failed(
                        state.errorMsg
                    )
                )
            )
        }
    }
}
