/*
 * Data-layer event holding an id, a name and a replaceable ticket list.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.data.model

data class EventEntity(
    val id: String,
    val name: String,
    var tickets: List<TicketEntity>
)
