/*
 * Declares suspendable local storage for the sender side of assignment: one event and its tickets,
 * owner and assignee selections with their dependant tickets and operations, saved contacts, and
 * reset and abort calls. Owner and assignee getters return nullable values. The event, its id and
 * both operation getters are non-null, so an implementation must return a value or throw when
 * nothing is stored.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.data.sources

import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssignInProgressEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssignOperationEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssigneeEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.ContactEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.EventEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.TicketEntity

interface AssignSenderCache {

    suspend fun storeEvent(event: EventEntity)
    suspend fun getEvent(): EventEntity
    suspend fun getEventId(): String
    suspend fun resetAssign()
    suspend fun getAllTickets(): List<TicketEntity>

    // AssignInProgress
    suspend fun getOwnerAssignOperation(): AssignOperationEntity
    suspend fun getOwnerTicket(): TicketEntity?
    suspend fun getOwnerAssignees(): List<AssigneeEntity>?

    suspend fun getOwnerDependantTickets(): List<TicketEntity>?
    suspend fun getAssigneeDependantTickets(): List<TicketEntity>?

    suspend fun saveOwnerTicket(ticket: TicketEntity)
    /**
     * Takes the operation together with a nullable dependant list, so both arrive in one call.
     */
    suspend fun saveOwnerDependantTickets(assignOperation: AssignOperationEntity, dependantTickets: List<TicketEntity>?)

    suspend fun setAssignInProgress(assignInProgress: AssignInProgressEntity)


    /**
     * Unlike the owner's getter, this needs a ticket id, so each assignee ticket can map to its
     * own operation.
     */
    suspend fun getAssigneeAssignOperation(ticketId: String): AssignOperationEntity

    // Assignee
    suspend fun saveAssignee(assignOperation: AssignOperationEntity, dependantTickets: List<TicketEntity>?)
    suspend fun deleteAssignee(ticket: TicketEntity)
    suspend fun getAssigneeSelectedTicket(): TicketEntity?
    suspend fun saveAssigneeTicket(ticket: TicketEntity)
    suspend fun deleteAssigneeTicket()
    suspend fun getAssigneeInProgressContact(): ContactEntity?
    suspend fun saveAssigneeContact(contact: ContactEntity)
    suspend fun deleteAssigneeContact()


    // Contact
    suspend fun getContacts(): List<ContactEntity>
    suspend fun saveContact(contact: ContactEntity)

    // Abort
    suspend fun abort()
}
