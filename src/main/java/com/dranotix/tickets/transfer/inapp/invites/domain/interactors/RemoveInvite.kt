/*
 * A use case that removes one invite by its id through the repository, returning nothing.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.interactors

import com.dranotix.tickets.transfer.inapp.invites.domain.repository.InvitesRepository

internal class RemoveInvite(
    private val repository: InvitesRepository
) {

    suspend operator fun invoke(inviteId: String) {
        repository.removeInvite(inviteId)
    }
}
