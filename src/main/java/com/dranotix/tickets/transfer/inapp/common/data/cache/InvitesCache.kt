/*
 * Contract for an invite store: presence and expiry checks, clearing and saving with a separate
 * timestamp setter, and removal or accepted-status updates keyed by inviteId.
 */
package com.dranotix.tickets.transfer.inapp.common.data.cache

import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel

internal interface InvitesCache {
    fun areInvitesCached(): Boolean
    fun isInvitesCacheExpired(): Boolean
    fun clear()
    fun saveInvites(invites: List<InvitesDataModel>)
    fun setLastCacheTime(time: Long)
    fun getInvites(): List<InvitesDataModel>
    fun areInvitesBeignAccepted(): Boolean
    fun removeInvite(inviteId: String)
    fun updateAcceptedStatus(inviteId: String, status: InvitesDataModel.AcceptedStatus)
}
