/*
 * Turns assign and cancel operations into calls on the Retrofit service. Both assign methods build
 * an AssignRequest whose ticket list starts with the main ticket, flagged false, followed by the
 * dependant ids, flagged true. Each then maps the response's id and URL into an
 * AssignOperationEntity. Both cancel methods send the same DELETE and turn a non-successful
 * response into an HttpException. The isArchtics flag is passed to every service call unchanged.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.network

import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssignOperationEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.sources.AssignSenderNetwork
import com.dranotix.tickets.newarchitecture.assign.features.sender.network.model.AssignRequest
import retrofit2.HttpException

class AssignSenderNetworkImpl(private val service: AssignSenderService) : AssignSenderNetwork {
    override suspend fun assignToAssignee(
        isArchtics: Boolean,
        eventId: String?,
        email: String?,
        phone: String?,
        firstName: String?,
        lastName: String?,
        assigneeTicketId: String?,
        dependantTicketIds: List<String?>?
    ): AssignOperationEntity {
        // For example, assignee t1 with dependants [t2, t3] gives tickets (t1,false), (t2,true),
        // (t3,true). A null dependant list gives just (t1,false), and a null assigneeTicketId is
        // still sent as the first entry.
        val request = AssignRequest(
            eventId = eventId,
            ticketIds =
            listOf(AssignRequest.Ticket(assigneeTicketId, false)) +
                    (dependantTicketIds?.map { dependantId -> AssignRequest.Ticket(dependantId, true)} ?: emptyList()),
            recipient = AssignRequest.Recipient(
                email = email,
                phone = phone,
                firstName = firstName,
                lastName = lastName
            ),
            assignType = "OTHER"
        )

        // Failures are not caught here. A Retrofit suspend call with a body return type throws on
        // an error status, so the exception reaches the caller.
        val response = service.assignTickets(isArchtics, request)
        // A missing assignUrl becomes an empty string, while assignId is passed through as
        // returned.
        return AssignOperationEntity(
            id = response.assignId,
            url = response.assignUrl ?: ""
        )
    }

    override suspend fun assignToOwner(
        isArchtics: Boolean, eventId: String?,
        ownerTicketId: String?,
        dependantTicketIds: List<String?>?
    ): AssignOperationEntity {
        // Uses the same ticket ordering as the assignee path but sends SELF and no recipient, so
        // the request's recipient keeps its default.
        val request = AssignRequest(
            eventId = eventId,
            ticketIds =
            listOf(AssignRequest.Ticket(ownerTicketId, false)) +
                    (dependantTicketIds?.map { dependantId -> AssignRequest.Ticket(dependantId, true)} ?: emptyList()),
            assignType = "SELF"
        )

        val response = service.assignTickets(isArchtics, request)
        return AssignOperationEntity(
            id = response.assignId,
            url = response.assignUrl ?: ""
        )
    }

    override suspend fun cancelAssigneeTickets(
        isArchtics: Boolean,
        eventId: String?,
        assignId: String?,
    ) {
        val response = service.cancelAssign(isArchtics, assignId, eventId)
        // cancelAssign returns Response<Unit> instead of throwing, so a non-2xx status is turned
        // into an HttpException here by hand.
        if (!response.isSuccessful) throw HttpException(response)
    }

    /**
     * Sends exactly the same DELETE as cancelAssigneeTickets, and only the method name tells owner
     * and assignee cancellations apart.
     */
    override suspend fun cancelOwnerTickets(
        isArchtics: Boolean,
        eventId: String?,
        assignId: String?
    ) {
        val response = service.cancelAssign(isArchtics, assignId, eventId)
        if (!response.isSuccessful) throw HttpException(response)
    }
}
