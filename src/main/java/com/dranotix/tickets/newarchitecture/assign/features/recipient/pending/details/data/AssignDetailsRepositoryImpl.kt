/*
 * A pure pass-through to the network class, with no caching, so every call reaches the service.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.data

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.AssignDetailsRepository
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network.AssignDetailsNetworkImpl

class AssignDetailsRepositoryImpl(private val network: AssignDetailsNetworkImpl) : AssignDetailsRepository {
    /**
     * The arguments are passed on unchanged and in this order; the network class reorders them for
     * the service.
     */
    override suspend fun getAssignDetails(isArchtics: Boolean, eventId: String, assignId: String) =
        network.getAssignDetails(isArchtics, eventId, assignId)

    override suspend fun acceptAssign(isArchtics: Boolean, eventId: String, assignId: String) =
        network.acceptAssign(isArchtics, eventId, assignId)
}
