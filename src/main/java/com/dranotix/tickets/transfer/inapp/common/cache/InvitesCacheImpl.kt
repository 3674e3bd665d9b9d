/*
 * In-memory invite store with a timestamp: the list is filled by saveInvites, stamped by
 * setLastCacheTime and edited in place as invites are removed or change accepted status.
 */
package com.dranotix.tickets.transfer.inapp.common.cache

import com.dranotix.tickets.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel

/**
 * The invites fetched last, kept in memory for a minute; dismissed invites stay out until the
 * next fetch.
 */
internal class InvitesCacheImpl : InvitesCache {
    private val invites = mutableListOf<InvitesDataModel>()
    /**
     * 0 until stamped, so the cache counts as expired before the first setLastCacheTime.
     */
    private var lastCacheTime = 0L

    /**
     * An empty list counts as not cached, even right after a fetch that returned nothing.
     */
    override fun areInvitesCached(): Boolean = invites.isNotEmpty()

    /**
     * Example: stamped at 1000, checked at 61001 gives 60001 > 60000, so expired; the stamp must
     * come from the same clock.
     */
    override fun isInvitesCacheExpired(): Boolean = System.currentTimeMillis() - lastCacheTime > CACHE_TIME_MILLIS

    override fun clear() = invites.clear()

    /**
     * Appends to what is held, so replacing the list takes clear() first.
     */
    override fun saveInvites(invites: List<InvitesDataModel>) {
        this.invites.addAll(invites)
    }

    override fun setLastCacheTime(time: Long) {
        lastCacheTime = time
    }

    /**
     * A new list holding the same invite objects, so later status updates show through it.
     */
    override fun getInvites(): List<InvitesDataModel> = invites.toList()

    override fun areInvitesBeignAccepted(): Boolean =
        invites.any { it.acceptedStatus == InvitesDataModel.AcceptedStatus.LOADING }

    override fun removeInvite(inviteId: String) {
        invites.removeAll { it.inviteId == inviteId }
    }

    override fun updateAcceptedStatus(inviteId: String, status: InvitesDataModel.AcceptedStatus) {
        // Every invite with this id is updated in place.
        invites.filter { it.inviteId == inviteId }.forEach { it.acceptedStatus = status }
    }

    private companion object {
        const val CACHE_TIME_MILLIS = 60_000L
    }
}
