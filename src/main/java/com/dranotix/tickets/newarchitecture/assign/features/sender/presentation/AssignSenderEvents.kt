/*
 * Defines the closed set of events that a sender-side assign screen can raise. Each event is an
 * object when it carries no data, or a data class when it carries the ticket, contact, country
 * option or event it refers to. The nested interfaces only group the events by stage (owner,
 * assignee, attending) and nothing implements them, so each leaf extends AssignSenderEvents
 * directly. Because the root is sealed, a when over it can be exhaustive, but it must list every
 * leaf, since the grouping interfaces are not subtypes.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.AssignInProgress
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Event
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket

/**
 * Data class events compare by their fields, so two Click events for equal tickets are equal,
 * while object events are singletons.
 */
sealed interface AssignSenderEvents {
    object OnAbort : AssignSenderEvents
    object OnLearnMoreClick : AssignSenderEvents
    object OnResetNavigations : AssignSenderEvents

    interface OnOwner {
        interface SelectTicket {
            data class Click(val ticket: Ticket) : AssignSenderEvents
        }

        interface TicketSelected {
            data class SwitchTicketsVisibility(val isOn: Boolean) : AssignSenderEvents
            /**
             * dependantTickets is nullable here, while the assignee Confirm below requires a list,
             * so a handler must treat null apart from an empty list.
             */
            data class Confirm(val ticket: Ticket, val dependantTickets: List<Ticket>?) :
                AssignSenderEvents

            object Cancel : AssignSenderEvents
        }

        interface TicketConfirmed {
            object DismissUnassignTicketWarning : AssignSenderEvents
            object Reset : AssignSenderEvents
        }
    }

    interface OnAssignee {
        interface SelectTicket {
            data class Assign(val ticket: Ticket) : AssignSenderEvents
        }

        interface TicketSelected {
            interface SelectContact {
                interface FromRecent {
                    data class Select(val ticket: Ticket, val contact: Contact) :
                        AssignSenderEvents
                }

                /**
                 * Cancel appears at several stages: this one and the ContactSelected one carry a
                 * ticket, the EnterManually one carries nothing, so handlers tell them apart by
                 * their full nested name.
                 */
                data class Cancel(val ticket: Ticket) : AssignSenderEvents

                interface EnterManually {
                    object Click : AssignSenderEvents
                    data class Confirm(val contact: Contact) : AssignSenderEvents
                    object UsePhone : AssignSenderEvents
                    object UseMail : AssignSenderEvents

                    /**
                     * Both country events carry a CountryOption, so they differ only by type and a
                     * handler must match on the class rather than the payload.
                     */
                    data class OpenCountrySelector(val countryOption: CountryOption) :
                        AssignSenderEvents

                    data class SelectCountryOption(val countryOption: CountryOption) :
                        AssignSenderEvents

                    object DismissCountrySelector : AssignSenderEvents
                    object Cancel : AssignSenderEvents
                }

                interface AddFromMyContacts {
                    object Click : AssignSenderEvents
                    data class SelectContact(val contact: Contact) : AssignSenderEvents
                }
            }

            interface ContactSelected {
                data class SwitchTicketsVisibility(val isOn: Boolean) : AssignSenderEvents
                data class UnselectContact(val ticket: Ticket) : AssignSenderEvents
                data class Confirm(val contact: Contact, val ticket: Ticket, val dependantTickets: List<Ticket>) : AssignSenderEvents
                data class Cancel(val ticket: Ticket) : AssignSenderEvents

                object TransferCancelledNotified : AssignSenderEvents

                object DismissUnableToAssignSeatWarning : AssignSenderEvents

                object MessageComposerClosed : AssignSenderEvents
                object NotificationSent : AssignSenderEvents
                object MessageComposerClosedForTransferCancelled : AssignSenderEvents
            }
        }

        interface Confirmed {
            interface CancelTransferDialog {
                object Dismiss : AssignSenderEvents
                /**
                 * The dialog's Confirm carries both the contact and the ticket, while Dismiss
                 * carries nothing.
                 */
                data class Confirm(val contact: Contact, val assigneeTicket: Ticket) : AssignSenderEvents
            }

            data class Delete(val contact: Contact, val ticket: Ticket) : AssignSenderEvents
        }

        /**
         * These four events sit directly under OnAssignee, outside any stage group, and carry no
         * data.
         */
        object RequestStartTransfer : AssignSenderEvents
        object DismissNoTransferrableTicketsError : AssignSenderEvents
        object ReturnToMyTickets : AssignSenderEvents
        object DismissNoTicketsAvailableForTransferWarning : AssignSenderEvents
    }

    interface OnAttending {
        object Yes : AssignSenderEvents
        object No : AssignSenderEvents
        object Reset : AssignSenderEvents
        object DismissUnableToUnassignWarning : AssignSenderEvents
        object DismissTransferDisabledWarning : AssignSenderEvents
    }


    /**
     * NewAssign carries only the event, while EditAssign also carries an AssignInProgress, so a
     * handler can tell a fresh start from one with an assign already in progress by type alone.
     */
    data class NewAssign(val event: Event) : AssignSenderEvents
    data class EditAssign(val event: Event, val assignInProgress: AssignInProgress) :
        AssignSenderEvents
}
