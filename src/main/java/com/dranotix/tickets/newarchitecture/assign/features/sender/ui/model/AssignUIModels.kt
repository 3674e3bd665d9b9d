package com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model

import android.os.Parcelable
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.AssignInProgress
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.AssignOperation
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Assignee
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Event
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import kotlinx.parcelize.Parcelize

/** A ticket as the tickets screen hands it to the assign flow. */
@Parcelize
data class TicketUI(
    val id: String,
    val seat: String,
    val transferStatus: Status,
    val assignStatus: Status,
    val isScanned: Boolean,
    val isArchtics: Boolean,
) : Parcelable {
    /**
     * Shared by transferStatus and assignStatus; the private mapper below treats every value other
     * than AVAILABLE as INELIGIBLE, so a value added here would convert to INELIGIBLE.
     */
    enum class Status { AVAILABLE, INELIGIBLE }
}

/** An event and its tickets, as the tickets screen hands them to the assign flow. */
@Parcelize
data class EventUI(val id: String, val name: String, val tickets: MutableList<TicketUI>) : Parcelable

/** The assigns the member already made for an event. */
@Parcelize
data class AssignInProgressUI(
    val assignIn: AssignOperationUI?,
    val ticketToReceive: TicketUI?,
    val availableTickets: List<TicketUI>,
    val assignees: List<AssigneeUI>,
) : Parcelable {
    /**
     * Pairs an assign operation id with the ticket it concerns; converted field for field to
     * AssignOperation.
     */
    @Parcelize
    data class AssignOperationUI(val assignOperationId: String, val ticketId: String) : Parcelable

    @Parcelize
    data class ContactUI(val firstName: String, val lastName: String, val info: String, val type: Type) : Parcelable {
        enum class Type { MAIL, PHONE }
    }

    @Parcelize
    data class AssigneeUI(
        val contact: ContactUI?,
        val mainTicket: TicketUI,
        val status: Status,
        val dependantTickets: List<TicketUI>?,
        val assignOperation: AssignOperationUI?,
    ) : Parcelable {
        /**
         * Converted by testing ACCEPTED only, so any other value becomes PENDING.
         */
        enum class Status { ACCEPTED, PENDING }
    }
}

private fun TicketUI.Status.toDomain() =
    if (this == TicketUI.Status.AVAILABLE) Ticket.Status.AVAILABLE else Ticket.Status.INELIGIBLE

/**
 * Arguments are positional, so their order must follow Ticket's constructor; both status fields go
 * through the private Status mapper.
 */
fun TicketUI.toDomain() = Ticket(id, seat, transferStatus.toDomain(), assignStatus.toDomain(), isScanned, isArchtics)

/**
 * map builds a new read-only list, so later edits to the mutable tickets list do not reach the
 * Event.
 */
fun EventUI.toDomain() = Event(id, name, tickets.map { it.toDomain() })

private fun AssignInProgressUI.AssignOperationUI.toDomain() = AssignOperation(assignOperationId, ticketId)

/**
 * Fields are renamed on the way: assignIn becomes assignOperation, ticketToReceive becomes
 * ownerTicket, availableTickets becomes ownerDependantTickets; nullable parts stay null instead of
 * failing.
 */
fun AssignInProgressUI.toDomain() = AssignInProgress(
    assignOperation = assignIn?.toDomain(),
    ownerTicket = ticketToReceive?.toDomain(),
    ownerDependantTickets = availableTickets.map { it.toDomain() },
    assignees = assignees.map { assignee ->
        Assignee(
            contact = assignee.contact?.let {
                // Only MAIL is tested, so PHONE and any later type become Contact.Type.PHONE.
                Contact(it.firstName, it.lastName, it.info,
                    if (it.type == AssignInProgressUI.ContactUI.Type.MAIL) Contact.Type.MAIL else Contact.Type.PHONE)
            },
            selectedTicket = assignee.mainTicket.toDomain(),
            status = if (assignee.status == AssignInProgressUI.AssigneeUI.Status.ACCEPTED) Assignee.Status.ACCEPTED else Assignee.Status.PENDING,
            dependantTickets = assignee.dependantTickets?.map { it.toDomain() },
            assignOperation = assignee.assignOperation?.toDomain()
        )
    }
)
