/*
 * Three suspend calls over invites: listing with a forceRefresh flag, checking whether any is
 * being accepted, and removal by id.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.repository

import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite

internal interface InvitesRepository {
    suspend fun getInvites(forceRefresh: Boolean): List<Invite>
    suspend fun areInvitesBeingAccepted(): Boolean
    suspend fun removeInvite(inviteId: String)
}
