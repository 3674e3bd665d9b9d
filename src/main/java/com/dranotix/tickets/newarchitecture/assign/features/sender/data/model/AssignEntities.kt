/*
 * Data-layer records of the sender flow, with mappers to and from the domain. AssignInProgress has
 * only a toData mapping.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.data.model

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.AssignInProgress
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.AssignOperation
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Assignee

data class ContactEntity(val firstName: String, val lastName: String, val info: String, val type: Type) {
    enum class Type { MAIL, PHONE }
}

/** An assign the backend created: its id and the page it answers at. */
data class AssignOperationEntity(val id: String, val url: String)

/**
 * Only selectedTicket is required. An assignee without a contact, dependants or an operation gets
 * nulls and the PENDING status.
 */
data class AssigneeEntity(
    val contact: ContactEntity? = null,
    val selectedTicket: TicketEntity,
    val status: Status = Status.PENDING,
    val dependantTickets: List<TicketEntity>? = null,
    val assignOperation: AssignOperationEntity? = null
) {
    enum class Status { ACCEPTED, PENDING }
}

/**
 * Every field defaults to null, so an empty instance is valid, and toData copies nulls through as
 * nulls.
 */
data class AssignInProgressEntity(
    val assignOperation: AssignOperationEntity? = null,
    val ownerTicket: TicketEntity? = null,
    val ownerDependantTickets: List<TicketEntity>? = null,
    val assignees: List<AssigneeEntity>? = null
)

fun AssignOperation.toData() = AssignOperationEntity(id, url)

fun AssignOperationEntity.toDomain() = AssignOperation(id, url)

/**
 * The contact, tickets and operation map through their own toData. Status maps ACCEPTED across and
 * everything else to PENDING.
 */
fun Assignee.toData() = AssigneeEntity(
    contact = contact?.toData(),
    selectedTicket = selectedTicket.toData(),
    status = if (status == Assignee.Status.ACCEPTED) AssigneeEntity.Status.ACCEPTED else AssigneeEntity.Status.PENDING,
    dependantTickets = dependantTickets?.map { it.toData() },
    assignOperation = assignOperation?.toData()
)

/**
 * The reverse of Assignee.toData, with the same ACCEPTED-or-PENDING rule; dependantTickets stays
 * null rather than becoming empty.
 */
fun AssigneeEntity.toDomain() = Assignee(
    contact = contact?.toDomain(),
    selectedTicket = selectedTicket.toDomain(),
    status = if (status == AssigneeEntity.Status.ACCEPTED) Assignee.Status.ACCEPTED else Assignee.Status.PENDING,
    dependantTickets = dependantTickets?.map { it.toDomain() },
    assignOperation = assignOperation?.toDomain()
)

/**
 * Lists are mapped element by element and keep their order; a null list stays null.
 */
fun AssignInProgress.toData() = AssignInProgressEntity(
    assignOperation = assignOperation?.toData(),
    ownerTicket = ownerTicket?.toData(),
    ownerDependantTickets = ownerDependantTickets?.map { it.toData() },
    assignees = assignees?.map { it.toData() }
)
