/*
 * Converts tickets between the domain and data models in both directions, copying id, title,
 * isScanned and isArchtics directly and translating transferStatus and status separately, each
 * through its own when.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.data.model

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

fun Ticket.toData(): TicketEntity {
    return TicketEntity(
        id,
        title,
        when (transferStatus) {
            Ticket.Status.AVAILABLE -> TicketEntity.Status.AVAILABLE
            Ticket.Status.INELIGIBLE -> TicketEntity.Status.INELIGIBLE

        },
        when (status) {
            Ticket.Status.AVAILABLE -> TicketEntity.Status.AVAILABLE
            Ticket.Status.INELIGIBLE -> TicketEntity.Status.INELIGIBLE
        },
        isScanned,
        isArchtics
    )
}

fun TicketEntity.toDomain(): Ticket {
    return Ticket(
        id,
        title,
        when (transferStatus) {
            TicketEntity.Status.AVAILABLE -> Ticket.Status.AVAILABLE
            TicketEntity.Status.INELIGIBLE -> Ticket.Status.INELIGIBLE
        },
        when (status) {
            TicketEntity.Status.AVAILABLE -> Ticket.Status.AVAILABLE
            TicketEntity.Status.INELIGIBLE -> Ticket.Status.INELIGIBLE
        },
        isScanned,
        isArchtics
    )
}
