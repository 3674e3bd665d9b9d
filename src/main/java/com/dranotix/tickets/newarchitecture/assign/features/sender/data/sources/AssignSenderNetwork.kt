/*
 * Declares suspendable remote calls that create an assignment for the owner or for an assignee,
 * each returning an AssignOperationEntity, and that cancel either side by assign id. Every call
 * takes the isArchtics flag first. Every other argument is nullable, including the entries of the
 * dependant id lists.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.data.sources

import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssignOperationEntity

interface AssignSenderNetwork {

   suspend fun assignToOwner(
        isArchtics: Boolean,
        eventId: String?,
        ownerTicketId: String?,
        dependantTicketIds: List<String?>?
    ): AssignOperationEntity

    suspend fun assignToAssignee(
        isArchtics: Boolean,
        eventId: String?,
        email: String?,
        phone: String?,
        firstName: String?,
        lastName: String?,
        assigneeTicketId: String?,
        dependantTicketIds: List<String?>?
    ): AssignOperationEntity

    suspend fun cancelOwnerTickets(
        isArchtics: Boolean,
        eventId: String?,
        assignId: String?
    )

    suspend fun cancelAssigneeTickets(
        isArchtics: Boolean,
        eventId: String?,
        assignId: String?
    )

}
