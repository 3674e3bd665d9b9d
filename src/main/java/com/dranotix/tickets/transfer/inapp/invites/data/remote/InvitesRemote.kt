/*
 * Declares the remote source that the repository fetches invite data models from.
 */
package com.dranotix.tickets.transfer.inapp.invites.data.remote

import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel

internal interface InvitesRemote {

    suspend fun fetchInvites(): List<InvitesDataModel>
}
