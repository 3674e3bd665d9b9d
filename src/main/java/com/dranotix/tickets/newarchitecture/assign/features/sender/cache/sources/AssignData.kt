/*
 * Groups the state of one assignment in progress: the operation, the owner's ticket, its dependant
 * tickets and the assignees.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources

import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.AssignOperationCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.AssigneeCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.TicketCache

/**
 * Every field defaults to null, so AssignData() stands for an empty state.
 */
data class AssignData(
    val assignOperationCache: AssignOperationCache? = null,
    val ownerTicket: TicketCache? = null,
    val ownerDependantTickets: List<TicketCache>? = null,
    val assignees: List<AssigneeCache>? = null
)
