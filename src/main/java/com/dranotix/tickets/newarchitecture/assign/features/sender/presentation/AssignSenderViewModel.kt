package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.interactors.GetCountryCodeByCurrentPhoneRegionUseCase
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.interactors.GetCountryCodeOptionsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Ticket
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.AbortAssignUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.AreAllTicketsAssigned
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.CanDeleteOwnerTicketsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.CanLaunchTransferFlowFromStep1UseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.CanLaunchTransferFlowFromStep3UseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ConfirmAssigneeUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ConfirmOwnerTicketsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ContactValidator
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.DeleteAssigneeUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAcceptTicketsMessageUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAllTicketsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAssigneesUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetAvailableAndConfirmedTicketsForAssignee
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetCurrentStepUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetEventUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetOwnerDependantsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetOwnerTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetRecentContactsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsCancelledMessageUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsForAssigneeDependants
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsForAssigneeUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsForOwnerDependantsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTransferSentMessageUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ResetOwnerTicketsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SaveNewContactUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SelectAssigneeTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SelectContactUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SelectOwnerTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.SetAssignInProgressUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.StoreEventUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.UnselectAssigneeTicketUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.UnselectContactUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.UnselectOwnerTicketUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Presentation model for the sender side of the assign flow. Each use case is a separate
 * collaborator so that the result handlers can reach the internal ones (steps, owner ticket,
 * messages) through this view model.
 */
class AssignSenderViewModel internal constructor(
    private val getAllTicketsUseCase: GetAllTicketsUseCase,
    private val selectOwnerTicketUseCase: SelectOwnerTicketUseCase,
    private val getTicketsForOwnerDependantsUseCase: GetTicketsForOwnerDependantsUseCase,
    private val unselectOwnerTicketUseCase: UnselectOwnerTicketUseCase,
    private val confirmOwnerTicketsUseCase: ConfirmOwnerTicketsUseCase,
    private val resetOwnerTicketsUseCase: ResetOwnerTicketsUseCase,
    private val selectAssigneeTicketUseCase: SelectAssigneeTicketUseCase,
    private val unselectAssigneeTicketUseCase: UnselectAssigneeTicketUseCase,
    internal val getTicketsForAssigneeUseCase: GetTicketsForAssigneeUseCase,
    private val getAvailableAndConfirmedTicketsForAssignee: GetAvailableAndConfirmedTicketsForAssignee,
    private val contactValidatorUseCase: ContactValidator,
    private val getRecentContactsUseCase: GetRecentContactsUseCase,
    private val selectContactUseCase: SelectContactUseCase,
    private val getTicketsForAssigneeDependants: GetTicketsForAssigneeDependants,
    private val unselectContactUseCase: UnselectContactUseCase,
    private val confirmAssigneeUseCase: ConfirmAssigneeUseCase,
    private val getAssigneesUseCase: GetAssigneesUseCase,
    private val deleteAssigneeUseCase: DeleteAssigneeUseCase,
    internal val areAllTicketsAssigned: AreAllTicketsAssigned,
    private val canDeleteOwnerTicketsUseCase: CanDeleteOwnerTicketsUseCase,
    private val canLaunchTransferFlowFromStep1: CanLaunchTransferFlowFromStep1UseCase,
    private val canLaunchTransferFlowFromStep3: CanLaunchTransferFlowFromStep3UseCase,
    internal val getCurrentStepUseCase: GetCurrentStepUseCase,
    private val saveNewContactUseCase: SaveNewContactUseCase,
    internal val getOwnerTicketUseCase: GetOwnerTicketUseCase,
    internal val getOwnerDependantsUseCase: GetOwnerDependantsUseCase,
    private val abortAssignUseCase: AbortAssignUseCase,
    internal val getAcceptTicketsMessageUseCase: GetAcceptTicketsMessageUseCase,
    internal val getTransferSentMessageUseCase: GetTransferSentMessageUseCase,
    private val getTicketsCancelledMessageUseCase: GetTicketsCancelledMessageUseCase,
    private val storeEventUseCase: StoreEventUseCase,
    private val setAssignInProgress: SetAssignInProgressUseCase,
    private val getEvent: GetEventUseCase,
    private val getCountryCodeByCurrentPhoneRegionUseCase: GetCountryCodeByCurrentPhoneRegionUseCase,
    private val getCountryCodeOptionsUseCase: GetCountryCodeOptionsUseCase,
) : ViewModel() {

    // Internal so that the result handler classes in this package can emit new states. Everything
    // outside reads only the read-only viewState below.
    internal val _viewState = MutableStateFlow(AssignSenderState())
    // Exposes the same flow as a read-only StateFlow, so outside callers cannot emit.
    val viewState: StateFlow<AssignSenderState> = _viewState

    // Each event runs in its own coroutine on viewModelScope, and that coroutine is cancelled when
    // the view model is cleared. Events not matched below are ignored.
    fun dispatch(event: AssignSenderEvents) = viewModelScope.launch {
        when (event) {
            is AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.Confirm -> {
                // The handler keeps the event so that, on success or on an existing-assignee
                // error, it can cast it back to read the confirmed contact.
                val handler = ConfirmAssigneeResultHandler(this@AssignSenderViewModel, event)
                // collect suspends until the use case flow completes. Every Loading, Error or
                // Success value is turned into a state emission in the order it arrives.
                confirmAssigneeUseCase(viewState.value.step3?.assigneeSelection?.contactSelected?.dependantTickets.orEmpty()).collect { handler(it) }
            }
            is AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Confirm -> {
                // The cancellation message is fetched before the delete starts, so it is built
                // from the contact's state as it was before removal. The message may be null.
                val mailOrSmsMessageForTicketCancellation = getTicketsCancelledMessageUseCase(event.assigneeTicket)
                val handler = CancelTransferResultHandler(
                    this@AssignSenderViewModel,
                    event,
                    mailOrSmsMessageForTicketCancellation
                )
                // Same pattern as confirm: every result from the delete flow is mapped to state by
                // the handler.
                deleteAssigneeUseCase(event.assigneeTicket).collect { handler(it) }
            }
            else -> Unit
        }
    }

    // Builds one entry per available or confirmed ticket, keeping the order from the use case. A
    // ticket that has an assignee whose selected ticket has the same id gets that assignee
    // attached. Any other ticket is listed bare. If the ticket source returns null, the list is
    // empty.
    internal suspend fun getConfirmedTickets(): List<AssignSenderState.Step3.Confirmed.ConfirmedTicket> {
        val confirmedTickets = mutableListOf<AssignSenderState.Step3.Confirmed.ConfirmedTicket>()

        // getAssigneesUseCase is called again for every ticket. With 3 tickets it runs 3 times, so
        // each lookup sees the current assignees.
        getAvailableAndConfirmedTicketsForAssignee()?.forEach { ticket ->
            getAssigneesUseCase()?.firstOrNull { assignee ->
                assignee.selectedTicket.id == ticket.id
            }?.let { assignee ->
                confirmedTickets += AssignSenderState.Step3.Confirmed.ConfirmedTicket(
                    ticket = ticket,
                    assignee = AssignSenderState.Step3.Confirmed.Assignee(
                        contact = assignee.contact ?: Contact(firstName = "", lastName = "", info = "", type = Contact.Type.PHONE),
                        canDelete = assignee.dependantTickets?.none { it.isScanned } == true,
                        selectedTicket = assignee.selectedTicket,
                        dependantTickets = assignee.dependantTickets,
                        status = assignee.status,
                    )
                )
            } ?: run {
                // Reached when the assignees list is null or no assignee matches this ticket id.
                confirmedTickets += AssignSenderState.Step3.Confirmed.ConfirmedTicket(
                    ticket = ticket
                )
            }
        }

        // hasDependantTicketsConfirmedAndNotScanned above is true only when the dependant list is
        // non-null and no dependant is scanned. A null list gives false.
        return confirmedTickets
    }

    // Marks as selected exactly the ticket whose id equals the tapped ticket's id. All others are
    // unselected. Returns null when the use case returns null.
    private suspend fun getSelectableTicketsForAssignee(tappedTicket: Ticket): List<AssignSenderState.Step3.AssigneeSelection.SelectionTicket>? =
        getTicketsForAssigneeUseCase()?.map {
            // Selection is matched by id, not by instance, so a fresh Ticket copy of the tapped
            // ticket still matches.
            AssignSenderState.Step3.AssigneeSelection.SelectionTicket(
                ticket = it,
                isSelected = tappedTicket.id == it.id
            )
        }

    // Always hands back the single view model it was built with, whatever class is asked for. A
    // mismatched class is only caught later, at the caller's use site.
    class Factory(private val viewModel: AssignSenderViewModel) : ViewModelProvider.Factory {
        /**
         * The cast to T is unchecked because of erasure.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel.let(block = { it as T })
    }
}
