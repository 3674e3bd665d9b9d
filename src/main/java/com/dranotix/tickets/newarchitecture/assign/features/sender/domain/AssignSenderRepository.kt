/*
 * Declares the domain-level steps of an assignment flow over Event, Ticket, Contact and Assignee
 * models. These cover picking an owner ticket and its dependants, picking a contact and ticket for
 * each assignee, confirming, deleting, and aborting or resetting. Every member is a suspend
 * function, so callers must run it from a coroutine.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain

import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.AssignInProgress
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Assignee
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Event
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

interface AssignSenderRepository {

    suspend fun storeEvent(event: Event)
    suspend fun getEvent(): Event
    suspend fun abortAssign()
    suspend fun hasAssigneeNeverBeenSelected(): Boolean

    // Steps of assignments
    suspend fun getOwnerTicket(): Ticket?

    suspend fun getAvailableTickets(): List<Ticket>

    suspend fun selectOwnerTicket(ticket: Ticket)
    suspend fun getTicketsForOwnerDependants(): List<Ticket>
    /**
     * May return null as well as an empty list, so callers must handle both cases.
     */
    suspend fun getOwnerDependants(): List<Ticket>?
    suspend fun confirmOwnerTickets(dependantTickets: List<Ticket>?)

    suspend fun selectContact(contact: Contact)
    suspend fun getRecentContacts(): List<Contact>
    suspend fun unselectContact()

    suspend fun selectAssigneeTicket(ticket: Ticket)
    suspend fun getAvailableAndConfirmedTicketsForAssignee(): List<Ticket>
    suspend fun unselectAssigneeTicket()

    suspend fun getAssignees(): List<Assignee>?
    suspend fun getUntakenTickets(): List<Ticket>
    suspend fun confirmAssignee(dependantTickets: List<Ticket>?)
    /**
     * Keyed by a Ticket rather than an Assignee, so the acceptance check is done per ticket.
     */
    suspend fun isAssigneeTicketAccepted(ticket: Ticket): Boolean
    suspend fun deleteAssignee(ticket: Ticket)
    suspend fun getTicketsForAssignee(): List<Ticket>
    suspend fun getTicketsForAssigneeDependants(): List<Ticket>
    suspend fun unselectOwner()
    suspend fun resetOwner()
    suspend fun saveContact(contact: Contact)
    /**
     * Accepts a whole AssignInProgress whose fields all default to null, so a partly filled record
     * can be passed.
     */
    suspend fun setAssignInProgress(assignInProgress: AssignInProgress)
}
