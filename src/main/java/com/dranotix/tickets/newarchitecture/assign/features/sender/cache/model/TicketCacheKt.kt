/*
 * Maps tickets both ways between the data-layer TicketEntity and the cache-layer TicketCache,
 * copying every field and translating each Status value one to one.
 */
@file:JvmName("TicketCacheKt")

package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model

import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.TicketEntity

fun TicketEntity.toCache() = TicketCache(
    id = id,
    title = title,
    transferStatus = transferStatus.toCache(),
    status = status.toCache(),
    isScanned = isScanned,
    isArchtics = isArchtics
)

/**
 * This when covers each enum value with no else branch, so a new TicketEntity.Status value fails
 * to compile here until it is mapped.
 */
private fun TicketEntity.Status.toCache() = when (this) {
    TicketEntity.Status.AVAILABLE -> TicketCache.Status.AVAILABLE
    TicketEntity.Status.INELIGIBLE -> TicketCache.Status.INELIGIBLE
}

fun TicketCache.toData() = TicketEntity(
    id = id,
    title = title,
    transferStatus = transferStatus.toData(),
    status = status.toData(),
    isScanned = isScanned,
    isArchtics = isArchtics
)

private fun TicketCache.Status.toData() = when (this) {
    TicketCache.Status.AVAILABLE -> TicketEntity.Status.AVAILABLE
    TicketCache.Status.INELIGIBLE -> TicketEntity.Status.INELIGIBLE
}
