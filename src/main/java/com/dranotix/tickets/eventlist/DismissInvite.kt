/*
 * Removes a dismissed invite and publishes invite states that mark it as being dismissed.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents

internal suspend fun EventsViewModel.dismissInvite(event: InvitesEvents.DismissInvite) {
    interactors.removeInvite.invoke(inviteId = event.id)
    invitesBusManager.setState(
        InvitesState(
            isBusyDismissing = event.id
        )
    )

    // A refresh view is requested only while no invites are being accepted and transfer is
    // enabled.
    if (!interactors.areInvitesBeingAccepted() && configManager.isTransferEnabled()) {
        invitesBusManager.setState(
            InvitesState(
                showRefreshView = true
            )
        )
    }
}
