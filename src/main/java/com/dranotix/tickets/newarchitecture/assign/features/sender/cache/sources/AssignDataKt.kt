/*
 * Converts an AssignInProgressEntity into cache-layer AssignData.
 */
@file:JvmName("AssignDataKt")

package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources

import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.AssignOperationCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.toCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssignInProgressEntity

/**
 * A null part of the entity stays null rather than becoming empty. Lists are mapped item by item,
 * and the operation keeps only its id and url.
 */
fun AssignInProgressEntity.toCache() = AssignData(
    assignOperationCache = assignOperation?.let { AssignOperationCache(
        id = it.id,
        url = it.url
    ) },
    ownerTicket = ownerTicket?.toCache(),
    ownerDependantTickets = ownerDependantTickets?.map { it.toCache() },
    assignees = assignees?.map { it.toCache() }
)
