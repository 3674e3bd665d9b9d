/*
 * Holds the immutable screen state for a three-step ticket assignment flow on the sender side. It
 * combines a stepper mode, a view status, a FAQ flag and one nested record per step. Step 1 is
 * never null and starts from defaults, while steps 2 and 3 stay null until set, so a null step
 * means that step has not been reached. Inside each step, whether an optional sub-record (options,
 * a selection, a confirmation, a dialog or a notification) is present or null marks whether that
 * stage or event is active. Every level is an immutable class with `val` properties, so a change
 * is made by building a new state, usually through `copy`.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Stepper
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ContactValidator
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAcceptTicketsMessageUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsCancelledMessageUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTransferSentMessageUseCase

data class AssignSenderState(
    val stepper: Stepper = Stepper.OFF,
    val viewStatus: ViewStatus = ViewStatus.Idle,
    val showTransferFAQ: Boolean = false,
    val step1: Step1 = Step1(),
    val step2: Step2? = null,
    val step3: Step3? = null,
) {
    /**
     * Idle and Loading are singleton objects. Error is a data class, so two errors with the same
     * message text compare equal.
     */
    sealed class ViewStatus {
        object Idle : ViewStatus()
        object Loading : ViewStatus()
        data class Error(val msg: String) : ViewStatus()
    }

    /**
     * options and confirmed start as null and are filled in as the step progresses.
     */
    data class Step1(
        val eventName: String = "",
        val isCompleted: Boolean = false,
        val options: Options? = null,
        val confirmed: Confirmed? = null,
    ) {

        data class Options(
            val showTransferDisabled: Boolean = false,
            val showUnableToUnassign: Boolean = false,
            val goToTransferFlow: Boolean = false,
        )

        /**
         * Confirmed has no fields, so only its presence carries meaning. It is not a data class,
         * so two separately created instances are never equal.
         */
        class Confirmed
    }

    /**
     * tickets has no default value, so it must be supplied whenever a Step2 is built.
     */
    data class Step2(
        val isCompleted: Boolean = false,
        val tickets: List<Ticket>,
        val dependantSelection: DependantSelection? = null,
        val confirmed: Confirmed? = null,
    ) {

        /**
         * dependantTickets is nullable with no default, so callers must choose between null and a
         * list. isTicketsListVisible starts hidden.
         */
        data class DependantSelection(
            val ticket: Ticket,
            val dependantTickets: List<Ticket>?,
            val isTicketsListVisible: Boolean = false,
        )

        /**
         * selectedTicket is required, while dependantTickets defaults to null when no dependants
         * were chosen.
         */
        data class Confirmed(
            val showUnableToUnassignWarning: Boolean = false,
            val selectedTicket: Ticket,
            val dependantTickets: List<Ticket>? = null,
        )
    }

    /**
     * Every field has a default, so a bare Step3() is valid: no tickets, no selection, no
     * confirmation and all flags off.
     */
    data class Step3(
        val isCompleted: Boolean = false,
        val showNoTransferrableTicketsError: Boolean = false,
        val showTransferWarning: Boolean = false,
        val startTransferFlow: Boolean = false,
        val showReturnToMyTickets: Boolean = false,
        val goToManageTickets: GoToManageTickets? = null,
        val tickets: List<Ticket>? = null,
        val assigneeSelection: AssigneeSelection? = null,
        val confirmed: Confirmed? = null,
    ) {
        data class GoToManageTickets(val eventId: String)

        /**
         * selectContact, contactSelected and contactAlreadyAssignedError are separate nullable
         * fields. The type does not stop more than one of them from being set at the same time.
         */
        data class AssigneeSelection(
            val tickets: List<SelectionTicket>?,
            val selectContact: SelectContact? = null,
            val contactSelected: ContactSelected? = null,
            val contactAlreadyAssignedError: ContactAlreadyAssignedError? = null
        ) {
            data class SelectionTicket(
                val ticket: Ticket,
                val isSelected: Boolean = false,
            )

            data class SelectContact(
                val source: Source? = null,
                val recentContacts: List<Contact>?
            ) {
                /**
                 * Mail and Phone each carry an optional validation error from ContactValidator.
                 * Phone also holds the country selector state, and Native carries no data.
                 */
                sealed class Source {
                    data class Mail(
                        val error: ContactValidator.ContactErrorType? = null
                    ) : Source()

                    data class Phone(
                        val error: ContactValidator.ContactErrorType? = null,
                        val isCountrySelectorOpened: Boolean = false,
                        val defaultCountry: CountryOption? = null,
                        val countryOptions: List<CountryOption>? = null
                    ) : Source()

                    object Native : Source()
                }
            }

            data class ContactSelected(
                val contact: Contact,
                val dependantTickets: List<Ticket>? = null,
                val isTicketsListVisible: Boolean = false,
            )

            data class ContactAlreadyAssignedError(val contact: Contact)
        }

        /**
         * tickets is required. A ConfirmedTicket whose assignee is null has no assignee recorded.
         */
        data class Confirmed(
            val showCancelTransferDialog: ShowCancelTransferDialog? = null,
            val tickets: List<ConfirmedTicket>,
            val transferSentNotification: TransferSentOrCancelledNotification? = null,
            val transferCancelledNotification: TransferSentOrCancelledNotification? = null,
        ) {
            data class ConfirmedTicket(val ticket: Ticket, val assignee: Assignee? = null)

            /**
             * status is written with its fully qualified name because this nested class is also
             * called Assignee and would otherwise shadow the domain type. New entries default to
             * PENDING.
             */
            data class Assignee(
                val contact: Contact,
                val canDelete: Boolean,
                val selectedTicket: Ticket,
                val dependantTickets: List<Ticket>?,
                val status: com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Assignee.Status =
                    com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Assignee.Status.PENDING,
            )

            data class ShowCancelTransferDialog(
                val contact: Contact,
                val ticket: Ticket
            )

            /**
             * The same shape is used for both the sent and the cancelled notification. The mail or
             * SMS message and the toast message are each optional and independent of one another.
             */
            data class TransferSentOrCancelledNotification(
                val contact: Contact,
                val mailOrSmsMessage: MailOrSmsMessage? = null,
                val toastMessage: ToastMessage? = null,
            ) {
                sealed class MailOrSmsMessage {
                    data class TicketsAccepted(val message: GetAcceptTicketsMessageUseCase.AcceptedTicketsMessage) :
                        MailOrSmsMessage()

                    data class TicketsCancelled(val message: GetTicketsCancelledMessageUseCase.CancelledTicketsMessage) :
                        MailOrSmsMessage()
                }

                sealed class ToastMessage {
                    data class TransferSent(val message: GetTransferSentMessageUseCase.TransferSentMessage) :
                        ToastMessage()

                    /**
                     * Unlike TransferSent, TransferCancelled carries no message payload.
                     */
                    object TransferCancelled : ToastMessage()
                }
            }
        }
    }
}
