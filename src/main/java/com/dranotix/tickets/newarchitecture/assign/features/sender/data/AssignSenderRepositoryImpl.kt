package com.dranotix.tickets.newarchitecture.assign.features.sender.data

import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.AssigneeEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.ContactEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.TicketEntity
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.toData
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.model.toDomain
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.sources.AssignSenderCache
import com.dranotix.tickets.newarchitecture.assign.features.sender.data.sources.AssignSenderNetwork
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.AssignSenderRepository
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.AssignInProgress
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Assignee
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Event
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

/**
 * [AssignSenderRepository] implementation.
 *
 * @param cache Caching source for assign sender data.
 * @param remote Remote network source for assign sender data.
 */
class AssignSenderRepositoryImpl(
    private val cache: AssignSenderCache,
    private val remote: AssignSenderNetwork
) : AssignSenderRepository {

    /** @inheritdoc */
    override suspend fun getRecentContacts(): List<Contact> = cache.getContacts().map { it.toDomain() }

    /** @inheritdoc */
    override suspend fun selectContact(contact: Contact) {
        // The selected contact is what confirmAssignee and hasAssigneeNeverBeenSelected read back
        // as the assignee in progress.
        cache.saveAssigneeContact(contact.toData())
    }

    /** @inheritdoc */
    override suspend fun saveContact(contact: Contact) {
        cache.saveContact(contact.toData())
    }

    /** @inheritdoc */
    override suspend fun unselectContact() {
        // Once this is cleared, confirmAssignee does nothing until a contact is selected again.
        cache.deleteAssigneeContact()
    }

    /** @inheritdoc */
    override suspend fun getOwnerTicket(): Ticket? = cache.getOwnerTicket()?.toDomain()

    /** @inheritdoc */
    override suspend fun selectOwnerTicket(ticket: Ticket) {
        // The owner ticket is the first exclusion in every ticket list here, so changing it
        // changes what each list returns.
        cache.saveOwnerTicket(ticket.toData())
    }

    /** @inheritdoc */
    override suspend fun unselectOwner() {
        // Unselecting the owner clears all assign data in the cache, not just the owner ticket.
        cache.resetAssign()
    }

    /** @inheritdoc */
    override suspend fun getOwnerDependants(): List<Ticket>? = cache.getOwnerDependantTickets()?.map { it.toDomain() }

    /** @inheritdoc */
    override suspend fun getTicketsForAssignee(): List<Ticket> {
        // This list is not limited to AVAILABLE tickets, unlike the dependant lists. Only tickets
        // already claimed by the owner or an assignee are removed.
        val excludedTicketIds = mutableSetOf<TicketEntity>()
        // Create list of excluded ticket IDs

        // Owner ticket...
        cache.getOwnerTicket()?.let {
            excludedTicketIds.add(it)
        }
        // Owner dependant tickets...
        cache.getOwnerDependantTickets()?.let {
            excludedTicketIds.addAll(it)
        }
        // All tickets assigned to assignees...
        cache.getOwnerAssignees()?.forEach {
            excludedTicketIds.add(it.selectedTicket)
            it.dependantTickets?.let {
                excludedTicketIds.addAll(it)
            }
        }

        // Exclusion compares ids only, so a cached entity that differs in other fields but shares
        // an id is still excluded. The set holds whole entities, so duplicates are removed by
        // entity equality, not by id.
        return cache.getAllTickets().filter { ticket ->
            // Filter out the excluded tickets...
            excludedTicketIds.none { it.id == ticket.id }
        }.map { it.toDomain() }
    }

    /** @inheritdoc */
    override suspend fun getTicketsForOwnerDependants(): List<Ticket> {
        // With no owner ticket, ownerId is null and no ticket id can match it. Every AVAILABLE
        // ticket is then returned.
        val ownerId = cache.getOwnerTicket()?.id
        return cache.getAllTickets().filter {
            // Filter out the following tickets...
            // - Tickets which aren't available...
            // - The owner's own ticket...
            (it.status == TicketEntity.Status.AVAILABLE) && (it.id != ownerId)
        }.map { it.toDomain() }
    }

    /** @inheritdoc */
    override suspend fun getTicketsForAssigneeDependants(): List<Ticket> {
        // The current assignee's own selection and dependants are excluded too, so a ticket cannot
        // be picked twice within one assignment.
        val excludedTicketIds = mutableSetOf<TicketEntity>()
        // Create list of excluded ticket IDs

        // Owner ticket...
        cache.getOwnerTicket()?.let {
            excludedTicketIds.add(it)
        }
        // Owner dependant tickets...
        cache.getOwnerDependantTickets()?.let {
            excludedTicketIds.addAll(it)
        }
        // Selected ticket for current assignee...
        cache.getAssigneeSelectedTicket()?.let {
            excludedTicketIds.add(it)
        }
        // Current assignee dependant tickets...
        cache.getAssigneeDependantTickets()?.let {
            excludedTicketIds.addAll(it)
        }
        // All tickets assigned to assignees...
        cache.getOwnerAssignees()?.forEach {
            excludedTicketIds.add(it.selectedTicket)
            it.dependantTickets?.let {
                excludedTicketIds.addAll(it)
            }
        }

        // A ticket must be AVAILABLE and unclaimed by anyone: the owner, the owner's dependants,
        // the current assignee's pick and dependants, or any assignee.
        return cache.getAllTickets().filter {
            // Filter out the following tickets...
            // - Tickets which aren't available...
            (it.status == TicketEntity.Status.AVAILABLE) &&
                // - Tickets which shouldn't be accessible through current assigner...
                (excludedTicketIds.none { exclTicket -> exclTicket.id == it.id })
        }.map { it.toDomain() }
    }

    /** @inheritdoc */
    override suspend fun getAvailableTickets(): List<Ticket> = cache.getAllTickets().map { it.toDomain() }

    /** @inheritdoc */
    override suspend fun getAssignees(): List<Assignee>? = cache.getOwnerAssignees()?.map { it.toDomain() }

    /** @inheritdoc */
    override suspend fun isAssigneeTicketAccepted(ticket: Ticket): Boolean {
        // Returns false when there are no assignees or none holds this ticket. Only the first
        // assignee whose selected ticket matches is checked.
        return cache.getOwnerAssignees()
            ?.firstOrNull { it.selectedTicket.id == ticket.id }
            ?.status
            ?.let { it == AssigneeEntity.Status.ACCEPTED } ?: false
    }

    /** @inheritdoc */
    override suspend fun getAvailableAndConfirmedTicketsForAssignee(): List<Ticket> {
        val excludedTicketIds = mutableSetOf<TicketEntity>()
        // Create list of excluded ticket IDs

        // Owner ticket...
        cache.getOwnerTicket()?.let {
            excludedTicketIds.add(it)
        }
        // Owner dependant tickets...
        cache.getOwnerDependantTickets()?.let {
            excludedTicketIds.addAll(it)
        }
        // Selected ticket for current assignee...
        cache.getAssigneeSelectedTicket()?.let {
            excludedTicketIds.add(it)
        }
        // Current assignee dependant tickets...
        cache.getAssigneeDependantTickets()?.let {
            excludedTicketIds.addAll(it)
        }
        // Dependant tickets of all assignees...
        cache.getOwnerAssignees()?.forEach {
            // Only dependant tickets of other assignees are excluded here. Their selected tickets
            // stay in the list so that tickets already assigned still appear.
            it.dependantTickets?.let {
                excludedTicketIds.addAll(it)
            }
        }

        // Status is not checked here, so confirmed tickets that are no longer AVAILABLE remain
        // selectable.
        return cache.getAllTickets().filter {
            // Filter out the following tickets...
            // - Tickets which shouldn't be accessible through current assigner...
            (excludedTicketIds.none { exclTicket -> exclTicket.id == it.id })
        }.map { it.toDomain() }
    }

    /** @inheritdoc */
    override suspend fun getUntakenTickets(): List<Ticket> {
        val excludedTicketIds = mutableSetOf<TicketEntity>()
        // Create list of excluded ticket IDs

        // Owner ticket...
        cache.getOwnerTicket()?.let {
            excludedTicketIds.add(it)
        }
        // Owner dependant tickets...
        cache.getOwnerDependantTickets()?.let {
            excludedTicketIds.addAll(it)
        }
        // All tickets assigned to assignees...
        cache.getOwnerAssignees()?.forEach {
            excludedTicketIds.add(it.selectedTicket)
            it.dependantTickets?.let {
                excludedTicketIds.addAll(it)
            }
        }

        return cache.getAllTickets().filter {
            // Filter out the following tickets...
            // - Tickets which are already claimed...
            excludedTicketIds.none { exclTicket -> exclTicket.id == it.id }
        }.map { it.toDomain() }
    }

    /** @inheritdoc */
    override suspend fun hasAssigneeNeverBeenSelected(): Boolean {
        // With no contact in progress, the assignee is treated as never selected, so this returns
        // true without reading the assignees.
        val assigneeContact = cache.getAssigneeInProgressContact()?.info ?: return true
        // Contact info is matched ignoring case, so two entries for the same contact that differ
        // only in case count as one. An assignee with no contact or no info never counts as a
        // match.
        return cache.getOwnerAssignees()?.none { it.contact?.info?.equals(assigneeContact, true) ?: false } ?: true
    }

    /** @inheritdoc */
    override suspend fun confirmAssignee(dependantTickets: List<Ticket>?) {
        // The assignee is sent to remote with either an email or a phone, chosen by contact type,
        // and the other is left null. The operation remote returns is stored with the assignee,
        // because deleteAssignee later needs its id to cancel.
        val ticket = cache.getAssigneeSelectedTicket()
        val contact = cache.getAssigneeInProgressContact()
        // Nothing is sent or saved unless both a ticket and a contact are in progress.
        if (ticket == null || contact == null) return

        // Send assignee to remote to generate assign operation...
        val assignOperation = remote.assignToAssignee(
            isArchtics = ticket.isArchtics,
            eventId = cache.getEventId(),
            email = if (contact.type == ContactEntity.Type.MAIL) contact.info else null,
            phone = if (contact.type == ContactEntity.Type.PHONE) contact.info else null,
            firstName = contact.firstName,
            lastName = contact.lastName,
            assigneeTicketId = ticket.id,
            dependantTicketIds = dependantTickets?.map { it.id }
        )

        // Save assignee in local cache...
        cache.saveAssignee(
            assignOperation = assignOperation,
            dependantTickets = dependantTickets?.map { it.toData() }
        )
    }

    /** @inheritdoc */
    override suspend fun confirmOwnerTickets(dependantTickets: List<Ticket>?) {
        // Without an owner ticket this is a no-op, and no remote call is made.
        val ownerTicket = cache.getOwnerTicket() ?: return

        // Send owner to remote to generate assign operation...
        val assignOperation = remote.assignToOwner(
            isArchtics = ownerTicket.isArchtics,
            eventId = cache.getEventId(),
            ownerTicketId = ownerTicket.id,
            dependantTicketIds = dependantTickets?.map { it.id }
        )

        // Save owner dependants in local cache...
        cache.saveOwnerDependantTickets(
            assignOperation = assignOperation,
            dependantTickets = dependantTickets?.map { it.toData() }
        )
    }

    /** @inheritdoc */
    override suspend fun selectAssigneeTicket(ticket: Ticket) {
        // confirmAssignee reads this ticket back, and the assignee ticket lists exclude it.
        cache.saveAssigneeTicket(ticket.toData())
    }

    /** @inheritdoc */
    override suspend fun unselectAssigneeTicket() {
        // Once this is cleared, confirmAssignee returns early and does nothing.
        cache.deleteAssigneeTicket()
    }

    /** @inheritdoc */
    override suspend fun setAssignInProgress(assignInProgress: AssignInProgress) = cache.setAssignInProgress(assignInProgress.toData())

    /** @inheritdoc */
    override suspend fun deleteAssignee(ticket: Ticket) {
        // Delete assignee using remote first...
        remote.cancelAssigneeTickets(
            isArchtics = ticket.isArchtics,
            eventId = cache.getEventId(),
            assignId = cache.getAssigneeAssignOperation(ticket.id).id
        )
        // Delete assignee from local cache...
        cache.deleteAssignee(ticket.toData())
    }

    /** @inheritdoc */
    override suspend fun resetOwner() {
        // Delete owner using remote first...
        remote.cancelOwnerTickets(
            isArchtics = cache.getOwnerTicket()?.isArchtics ?: false,
            eventId = cache.getEventId(),
            assignId = cache.getOwnerAssignOperation().id
        )
        // Reset local cache data...
        cache.resetAssign()
    }

    /** @inheritdoc */
    override suspend fun storeEvent(event: Event) = cache.storeEvent(event.toData())
    /**
     * The remote cancel runs before the local delete in deleteAssignee and resetOwner. If the
     * remote call throws, the cache is left untouched and still holds the operation id, so the
     * cancel can be retried.
     */
    override suspend fun getEvent(): Event = cache.getEvent().toDomain()

    /** @inheritdoc */
    override suspend fun abortAssign() = cache.abort()

}
