package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model

data class Assignee(
    val contact: Contact? = null,

    val selectedTicket: Ticket, // Can not be null for an Assignee

    var status: Status = Status.PENDING, // Pending by default

    val dependantTickets: List<Ticket>? = null,

    val assignOperation: AssignOperation? = null
) {
    /**
     * A new Assignee starts as PENDING unless stated otherwise.
     */
    enum class Status {
        ACCEPTED,
        PENDING
    }
}
