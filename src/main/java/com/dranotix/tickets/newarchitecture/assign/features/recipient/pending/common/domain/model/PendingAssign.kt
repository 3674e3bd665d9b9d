package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.model

/**
 * Tickets someone assigned to the member that wait to be accepted.
 */
data class PendingAssign(
    val eventId: String,
    val assignId: String,
    val source: String,
    val ticketCount: Int,
    val eventTitle: String,
    val imageUrl: String?,
    val time: String,
    val venueName: String,
    val city: String,
)
