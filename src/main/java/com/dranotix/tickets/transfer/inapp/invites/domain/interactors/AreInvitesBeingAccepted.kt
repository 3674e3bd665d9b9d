/*
 * A use case that asks the repository whether invites are currently being accepted.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.interactors

import com.dranotix.tickets.transfer.inapp.invites.domain.repository.InvitesRepository

internal class AreInvitesBeingAccepted(
    private val repository: InvitesRepository
) {

    suspend operator fun invoke() = repository.areInvitesBeingAccepted()
}
