/*
 * Adapts three cache sources to the AssignSenderCache interface, converting entities with toCache
 * on writes and back with toData on reads. Tickets and the current event come from ticketsSource,
 * contacts from contactsSource, and the assignment state from assignSource in two parts.
 * assignData holds the owner ticket, the owner's operation and dependants, and the finished
 * assignees, while assigneeInProgress holds the single assignee being built. An assignee is
 * started by saveAssigneeTicket, optionally given a contact, then appended to assignData.assignees
 * by saveAssignee. Writes to assignData store a modified copy instead of changing fields in place.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.cache

import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.AssigneeCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.TicketCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.toCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model.toData
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.AssignData
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.AssignSource
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.TicketsSource
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.toCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.cache.sources.contact.ContactsSource
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssignInProgressEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssignOperationEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssigneeEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.ContactEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.EventEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.TicketEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.sources.AssignSenderCache

public class AssignSenderCacheImpl(
    private val ticketsSource: TicketsSource,
    private val assignSource: AssignSource,
    private val contactsSource: ContactsSource
) : AssignSenderCache {

    public override suspend fun storeEvent(event: EventEntity) {
        ticketsSource.saveEvent(event.toCache())
    }

    public override suspend fun getAllTickets(): List<TicketEntity> {
        return ticketsSource.getTickets().map { it.toData() }
    }

    public override suspend fun getEvent(): EventEntity = ticketsSource.event.toData()

    public override suspend fun getEventId(): String = ticketsSource.event.id

    public override suspend fun setAssignInProgress(assignInProgress: AssignInProgressEntity) {
        assignSource.assignData = assignInProgress.toCache()
    }

    public override suspend fun getOwnerTicket(): TicketEntity? =
        assignSource.assignData.ownerTicket?.toData()

    public override suspend fun saveOwnerTicket(ticket: TicketEntity) {
        // Copies the current data so the owner's operation, dependants and assignees are kept.
        assignSource.assignData = assignSource.assignData.copy(ownerTicket = ticket.toCache())
    }

    public override suspend fun getOwnerDependantTickets(): List<TicketEntity>? =
        assignSource.assignData.ownerDependantTickets?.map { it.toData() }

    public override suspend fun saveOwnerDependantTickets(
        assignOperation: AssignOperationEntity,
        dependantTickets: List<TicketEntity>?
    ) {
        // Operation and dependants are stored together, and a null dependant list is stored as
        // null, not as an empty list.
        assignSource.assignData = assignSource.assignData.copy(
            assignOperationCache = assignOperation.toCache(),
            ownerDependantTickets = dependantTickets?.map { it.toCache() }
        )
    }

    /**
     * Throws NullPointerException while assignOperationCache is null; saveOwnerDependantTickets is
     * the method here that sets it.
     */
    public override suspend fun getOwnerAssignOperation(): AssignOperationEntity =
        assignSource.assignData.assignOperationCache!!.toData()

    public override suspend fun getOwnerAssignees(): List<AssigneeEntity>? =
        assignSource.assignData.assignees?.map { it.toData() }

    public override suspend fun saveAssignee(
        assignOperation: AssignOperationEntity,
        dependantTickets: List<TicketEntity>?
    ) {
        // copy runs only when an assignee is in progress, so saveAssigneeTicket must have been
        // called first or the !! below throws NullPointerException.
        assignSource.assigneeInProgress = assignSource.assigneeInProgress?.copy(
            dependantTickets = dependantTickets?.map { it.toCache() },
            assignOperation = assignOperation.toCache()
        )

        // Appends to the existing list, starting from an empty one when it is null; no check
        // prevents adding the same ticket twice.
        assignSource.assignData = assignSource.assignData.copy(
            assignees = (assignSource.assignData.assignees
                ?: listOf()).toMutableList().also {
                it.add(assignSource.assigneeInProgress!!)
            })

        // Cleared so the next saveAssigneeTicket starts a fresh assignee and later contact calls
        // do not modify the one just saved.
        assignSource.assigneeInProgress = null
    }

    public override suspend fun getContacts(): List<ContactEntity> =
        contactsSource.get().map { it.toData() }

    public override suspend fun saveContact(contact: ContactEntity) {
        // Duplicate detection depends on the cache model's equals, so a contact equal to a stored
        // one is skipped.
        if (!contactsSource.get().contains(contact.toCache())) {
            contactsSource.add(contact.toCache())
        }
    }

    public override suspend fun saveAssigneeTicket(ticket: TicketEntity) {
        // Replaces any unsaved assignee, dropping its contact, operation and dependants.
        assignSource.assigneeInProgress = AssigneeCache(selectedTicket = ticket.toCache())
    }

    public override suspend fun getAssigneeSelectedTicket(): TicketEntity? =
        assignSource.assigneeInProgress?.selectedTicket?.toData()

    /**
     * Matches the first assignee by selected ticket id and throws NullPointerException when none
     * matches or its operation is null.
     */
    public override suspend fun getAssigneeAssignOperation(ticketId: String): AssignOperationEntity =
        assignSource.assignData.assignees?.find { it.selectedTicket.id == ticketId }
            ?.assignOperation?.toData()!!

    public override suspend fun getAssigneeDependantTickets(): List<TicketEntity>? =
        assignSource.assigneeInProgress?.dependantTickets?.map { it.toData() }

    public override suspend fun saveAssigneeContact(contact: ContactEntity) {
        // Does nothing when no assignee is in progress.
        assignSource.assigneeInProgress =
            assignSource.assigneeInProgress?.copy(contact = contact.toCache())
    }

    public override suspend fun getAssigneeInProgressContact(): ContactEntity? =
        assignSource.assigneeInProgress?.contact?.toData()

    public override suspend fun deleteAssigneeTicket() {
        assignSource.assigneeInProgress = null
    }

    public override suspend fun deleteAssignee(ticket: TicketEntity) {
        // Looks the assignee up by ticket id, so an unknown ticket leaves all state unchanged.
        val assignee = assignSource.assignData.assignees?.find { it.selectedTicket.id == ticket.id }

        if (assignee != null) {
            // The selected ticket and every dependant ticket are set back to AVAILABLE in
            // ticketsSource before the assignee is dropped.
            ticketsSource.update(
                assignee.selectedTicket,
                TicketCache.Status.AVAILABLE,
                TicketCache.Status.AVAILABLE
            )

            assignee.dependantTickets?.forEach { ticket ->
                ticketsSource.update(
                    ticket,
                    TicketCache.Status.AVAILABLE,
                    TicketCache.Status.AVAILABLE
                )
            }

            // remove deletes the first element equal to the found assignee, which is the one find
            // returned.
            val newAssignees = assignSource.assignData.assignees?.toMutableList().also {
                it?.remove(assignee)
            }

            assignSource.assignData = assignSource.assignData.copy(assignees = newAssignees)
        }
    }

    public override suspend fun deleteAssigneeContact() {
        assignSource.assigneeInProgress =
            assignSource.assigneeInProgress?.copy(contact = null)

    }

    public override suspend fun abort() {
        // Clears all assignment state, then resets the tickets through
        // ticketsSource.clearAndLoadDefault.
        assignSource.clear()
        ticketsSource.clearAndLoadDefault()
    }

    public override suspend fun resetAssign() {
        // Only assignData is reset; assigneeInProgress and the tickets in ticketsSource keep their
        // values.
        assignSource.assignData = AssignData()
    }
}
