/*
 * The cache lives as long as this instance. A failing network call throws out of the method and
 * leaves the previous cache in place.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.model.PendingAssignEntity
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.sources.PendingAssignsNetwork
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.PendingAssignsRepository

/**
 * Keeps the pending assigns fetched last; a forced update (or none fetched yet) asks the network.
 */
class PendingAssignsRepositoryImpl(private val network: PendingAssignsNetwork) : PendingAssignsRepository {
    private var cached: List<PendingAssignEntity>? = null

    /**
     * takeUnless turns the cache into null when forceUpdate is true, so the network is asked and
     * its list replaces cached. An empty fetched list is cached too, since only null counts as
     * missing.
     */
    override suspend fun getPendingAssigns(forceUpdate: Boolean): List<PendingAssignEntity> =
        cached?.takeUnless { forceUpdate } ?: network.getPendingAssigns().also { cached = it }
}
