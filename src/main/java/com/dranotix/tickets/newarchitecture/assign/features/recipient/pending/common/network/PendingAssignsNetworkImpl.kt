/*
 * Implements the data-layer network source by calling the Retrofit service and converting each
 * response item with toData, keeping the service's list order.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.network

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.data.sources.PendingAssignsNetwork
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.network.model.toData

class PendingAssignsNetworkImpl(
    private val service: PendingAssignsService
) : PendingAssignsNetwork {
    override suspend fun getPendingAssigns() = service.getPendingAssigns().map { it.toData() }
}
