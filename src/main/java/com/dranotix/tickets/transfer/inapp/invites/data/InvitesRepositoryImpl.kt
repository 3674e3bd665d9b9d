/*
 * Serves invites from a local cache, fetching from the remote source only when a refresh is forced
 * or the cache reports expiry. A refresh replaces the cache contents and stamps the current time,
 * which the next expiry check measures from. Both paths then read back from the cache and map the
 * data to domain invites.
 */
package com.dranotix.tickets.transfer.inapp.invites.data

import com.dranotix.tickets.transfer.inapp.common.data.cache.InvitesCache
import com.dranotix.tickets.transfer.inapp.invites.data.mapper.mapToDomain
import com.dranotix.tickets.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite
import com.dranotix.tickets.transfer.inapp.invites.domain.repository.InvitesRepository

internal class InvitesRepositoryImpl(
    private val remote: InvitesRemote,
    private val cache: InvitesCache,
) : InvitesRepository {

    override suspend fun getInvites(forceRefresh: Boolean): List<Invite> {

        cache.areInvitesCached()
        val cacheIsExpired = cache.isInvitesCacheExpired()

        return if (forceRefresh || cacheIsExpired) {
            // The fetch runs before the clear, so if the remote call throws, the old cache is left
            // intact.
            val data = remote.fetchInvites()
            cache.clear()
            cache.saveInvites(data)
            cache.setLastCacheTime(System.currentTimeMillis())
            cache.getInvites().mapToDomain()
        } else {
            cache.getInvites().mapToDomain()
        }
    }

    override suspend fun areInvitesBeingAccepted(): Boolean = cache.areInvitesBeignAccepted()

    override suspend fun removeInvite(inviteId: String) = cache.removeInvite(inviteId)
}
