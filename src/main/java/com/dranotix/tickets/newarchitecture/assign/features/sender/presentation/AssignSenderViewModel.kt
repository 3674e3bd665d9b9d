/*
 * Drives the sender's three-step ticket assignment screen. The UI sends AssignSenderEvents to
 * dispatch, which calls domain use cases and rewrites the single AssignSenderState held in
 * _viewState. Step 1 asks whether the owner attends. Step 2 picks and confirms the owner's ticket
 * with its dependants. Step 3 picks tickets for other contacts and confirms or cancels those
 * transfers. Changes made directly in dispatch go through update and its nested helpers, while
 * flow-based use cases report Loading, Error and Success through the result handler classes, which
 * read the current state and emit into _viewState themselves.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.interactors.GetCountryCodeByCurrentPhoneRegionUseCase
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.interactors.GetCountryCodeOptionsUseCase
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Contact
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model.Stepper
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
 * The constructor parameters marked internal are the ones the result handler classes call back
 * into after a flow result, such as getCurrentStepUseCase, areAllTicketsAssigned and the owner
 * ticket getters; the private ones are used only inside this class.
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

    // Internal rather than private so the result handlers in this package can emit into it
    // directly; writes replace the whole state with a new value built by copy.
    internal val _viewState = MutableStateFlow(AssignSenderState())
    // The screen collects this read-only view; it holds a default AssignSenderState until
    // NewAssign or EditAssign fills in step 1.
    val viewState: StateFlow<AssignSenderState> = _viewState

    // Each event runs in its own coroutine on viewModelScope, and that coroutine is cancelled when
    // the view model is cleared. Each event reaches the use case that serves it.
    fun dispatch(event: AssignSenderEvents) = viewModelScope.launch {
        when (event) {
            is AssignSenderEvents.NewAssign -> {
                // Starts a fresh flow at step 1 with default options, taking the name from
                // getEvent(); step2 and step3 are copied over unchanged from the current state.
                storeEventUseCase(event.event)
                update { it.copy(stepper = Stepper.STEP_1, step1 = AssignSenderState.Step1(eventName = getEvent().name, options = AssignSenderState.Step1.Options())) }
            }
            is AssignSenderEvents.EditAssign -> {
                storeEventUseCase(event.event)
                // setAssignInProgress is called before the owner ticket, the assignees and the
                // current step are read, and every step is then rebuilt from those reads.
                setAssignInProgress(event.assignInProgress)
                val ownerTicket = getOwnerTicketUseCase()
                // This is false for both a null and an empty assignee list; it decides whether
                // step 3 offers the return to my tickets and whether its confirmed list is built.
                val assigned = !getAssigneesUseCase().isNullOrEmpty()
                // Step 2 is created only when an owner ticket is stored, step 3 is always created,
                // and the stepper comes from getCurrentStepUseCase rather than a fixed step.
                update {
                    it.copy(
                        stepper = getCurrentStepUseCase(),
                        step1 = AssignSenderState.Step1(eventName = getEvent().name, isCompleted = true, confirmed = AssignSenderState.Step1.Confirmed()),
                        step2 = ownerTicket?.let { ticket ->
                            AssignSenderState.Step2(
                                isCompleted = true, tickets = getAllTicketsUseCase(),
                                confirmed = AssignSenderState.Step2.Confirmed(selectedTicket = ticket, dependantTickets = getOwnerDependantsUseCase())
                            )
                        },
                        step3 = AssignSenderState.Step3(
                            isCompleted = areAllTicketsAssigned(), showReturnToMyTickets = assigned, tickets = getAvailableAndConfirmedTicketsForAssignee(),
                            confirmed = if (assigned) AssignSenderState.Step3.Confirmed(tickets = getConfirmedTickets()) else null
                        )
                    )
                }
            }
            // Only the use case runs here; the state is left as it is.
            AssignSenderEvents.OnAbort -> abortAssignUseCase()
            AssignSenderEvents.OnLearnMoreClick -> update { it.copy(showTransferFAQ = true) }
            // Clears one-shot navigation triggers after the screen has acted on them. An Error
            // status falls back to Idle while Loading or Idle stay as they are, and null step 1
            // options or a null step3 stay null.
            AssignSenderEvents.OnResetNavigations -> update {
                it.copy(
                    showTransferFAQ = false,
                    viewStatus = if (it.viewStatus is AssignSenderState.ViewStatus.Error) AssignSenderState.ViewStatus.Idle else it.viewStatus,
                    step1 = it.step1.copy(options = it.step1.options?.copy(goToTransferFlow = false)),
                    step3 = it.step3?.copy(startTransferFlow = false, goToManageTickets = null)
                )
            }
            // The owner attends: step 1 closes as confirmed with its options removed, and a new
            // step 2 lists all tickets.
            AssignSenderEvents.OnAttending.Yes -> update {
                it.copy(
                    stepper = Stepper.STEP_2,
                    step1 = it.step1.copy(isCompleted = true, options = null, confirmed = AssignSenderState.Step1.Confirmed()),
                    step2 = AssignSenderState.Step2(tickets = getAllTicketsUseCase())
                )
            }
            AssignSenderEvents.OnAttending.No -> {
                // Each transfer status sets one flag: ENABLED opens the transfer flow,
                // NOT_AVAILABLE shows the disabled notice and WARNING shows the unable-to-unassign
                // warning. When step 1 options are null, as after Yes, nothing changes.
                val status = canLaunchTransferFlowFromStep1()
                updateStep1Options {
                    when (status) {
                        CanLaunchTransferFlowFromStep1UseCase.TransferStatus.ENABLED -> it.copy(goToTransferFlow = true)
                        CanLaunchTransferFlowFromStep1UseCase.TransferStatus.NOT_AVAILABLE -> it.copy(showTransferDisabled = true)
                        CanLaunchTransferFlowFromStep1UseCase.TransferStatus.WARNING -> it.copy(showUnableToUnassign = true)
                    }
                }
            }
            AssignSenderEvents.OnAttending.Reset -> if (canDeleteOwnerTicketsUseCase()) {
                unselectOwnerTicketUseCase()
                // collect suspends until the reset flow ends, and each result passes through the
                // handler, which on success recomputes the stepper and drops step 3.
                resetOwnerTicketsUseCase(Unit).collect { ResetOwnerTicketsResultHandler(this@AssignSenderViewModel)(it) }
                // This runs after the flow has ended and overwrites what the handler set: the
                // stepper returns to STEP_1, step 2 is removed and step 1 is reopened with default
                // options.
                update {
                    it.copy(
                        stepper = Stepper.STEP_1, step2 = null,
                        step1 = it.step1.copy(isCompleted = false, confirmed = null, options = AssignSenderState.Step1.Options())
                    )
                }
            } else {
                // Step 1 may still be confirmed here, which is why dismissing this warning removes
                // the options again instead of only clearing the flag.
                update { it.copy(step1 = it.step1.copy(options = AssignSenderState.Step1.Options(showUnableToUnassign = true))) }
            }
            AssignSenderEvents.OnAttending.DismissUnableToUnassignWarning -> update {
                // If step 1 is confirmed, the options that exist only to show the warning are
                // removed; otherwise only the flag is cleared on the existing options.
                it.copy(step1 = it.step1.copy(options = if (it.step1.confirmed != null) null else it.step1.options?.copy(showUnableToUnassign = false)))
            }
            AssignSenderEvents.OnAttending.DismissTransferDisabledWarning -> updateStep1Options { it.copy(showTransferDisabled = false) }
            is AssignSenderEvents.OnOwner.SelectTicket.Click -> {
                // The ticket is selected in the domain first, and only then are the dependants'
                // tickets read and shown together with it.
                selectOwnerTicketUseCase(event.ticket)
                val dependants = getTicketsForOwnerDependantsUseCase()
                updateStep2 { it.copy(dependantSelection = AssignSenderState.Step2.DependantSelection(event.ticket, dependants)) }
            }
            is AssignSenderEvents.OnOwner.TicketSelected.SwitchTicketsVisibility -> updateStep2 {
                // When no dependant selection is open, it stays null and the toggle has no effect.
                it.copy(dependantSelection = it.dependantSelection?.copy(isTicketsListVisible = event.isOn))
            }
            is AssignSenderEvents.OnOwner.TicketSelected.Confirm ->
                confirmOwnerTicketsUseCase(event.dependantTickets.orEmpty()).collect { ConfirmOwnerTicketsResultHandler(this@AssignSenderViewModel)(it) }
            // Backs out of the owner's choice: the domain selection is cleared and the dependant
            // panel is closed, while the ticket list stays as it was.
            AssignSenderEvents.OnOwner.TicketSelected.Cancel -> {
                unselectOwnerTicketUseCase()
                updateStep2 { it.copy(dependantSelection = null) }
            }
            AssignSenderEvents.OnOwner.TicketConfirmed.DismissUnassignTicketWarning -> updateStep2 {
                it.copy(confirmed = it.confirmed?.copy(showUnableToUnassignWarning = false))
            }
            // Unlike OnAttending.Reset, this neither unselects the owner ticket nor forces step 1;
            // the handler alone sets the stepper, reopens step 2 and drops step 3.
            AssignSenderEvents.OnOwner.TicketConfirmed.Reset -> if (canDeleteOwnerTicketsUseCase()) {
                resetOwnerTicketsUseCase(Unit).collect { ResetOwnerTicketsResultHandler(this@AssignSenderViewModel)(it) }
            } else {
                updateStep2 { it.copy(confirmed = it.confirmed?.copy(showUnableToUnassignWarning = true)) }
            }
            is AssignSenderEvents.OnAssignee.SelectTicket.Assign -> {
                // The tapped ticket is selected, the assignable tickets are listed with it marked,
                // and the contact picker opens on recent contacts.
                selectAssigneeTicketUseCase(event.ticket)
                val tickets = getSelectableTicketsForAssignee(event.ticket)
                val recentContacts = getRecentContactsUseCase()
                updateStep3 {
                    it.copy(assigneeSelection = AssignSenderState.Step3.AssigneeSelection(tickets, AssignSenderState.Step3.AssigneeSelection.SelectContact(recentContacts = recentContacts)))
                }
            }
            is AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.FromRecent.Select -> selectContact(event.contact)
            is AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.AddFromMyContacts.SelectContact -> selectContact(event.contact)
            is AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.Cancel,
            is AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.Cancel -> {
                // Both cancel paths clear the contact before the ticket and close the whole
                // assignee selection.
                unselectContactUseCase()
                unselectAssigneeTicketUseCase()
                updateStep3 { it.copy(assigneeSelection = null) }
            }
            // The source decides how the contact is picked: Native for the phone's contacts, Phone
            // or Mail for typing by hand, and null returns to the choice of source. These updates
            // do nothing while selectContact is null.
            AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.AddFromMyContacts.Click ->
                updateSource { AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Native }
            AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Click,
            AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.UsePhone -> updateSource {
                AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone(
                    defaultCountry = getCountryCodeByCurrentPhoneRegionUseCase(), countryOptions = getCountryCodeOptionsUseCase()
                )
            }
            AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.UseMail ->
                updateSource { AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail() }
            AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Cancel -> updateSource { null }
            is AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.OpenCountrySelector -> updatePhone { it.copy(isCountrySelectorOpened = true) }
            is AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.SelectCountryOption ->
                updatePhone { it.copy(defaultCountry = event.countryOption, isCountrySelectorOpened = false) }
            // Country selector changes apply only while the source is Phone; with any other source
            // updatePhone returns it unchanged.
            AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.DismissCountrySelector -> updatePhone { it.copy(isCountrySelectorOpened = false) }
            is AssignSenderEvents.OnAssignee.TicketSelected.SelectContact.EnterManually.Confirm -> {
                val contact = event.contact
                // The validator returns an error, or null when the contact is valid.
                val error = contactValidatorUseCase.invoke(contact.firstName, contact.lastName, contact.info, contact.type)
                // On an error a Phone source keeps its countries and gains the error, while any
                // other source, including Native or null, becomes a Mail source carrying it.
                if (error != null) {
                    updateSource {
                        when (it) {
                            is AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone -> it.copy(error = error)
                            else -> AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Mail(error)
                        }
                    }
                } else {
                    // A valid typed contact is saved and then handled like one picked from the
                    // recent list.
                    saveNewContactUseCase(contact)
                    selectContact(contact)
                }
            }
            is AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.SwitchTicketsVisibility -> updateAssigneeSelection {
                it.copy(contactSelected = it.contactSelected?.copy(isTicketsListVisible = event.isOn))
            }
            is AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.UnselectContact -> {
                // Going back from a chosen contact drops it and reopens the picker with the recent
                // contacts read again.
                unselectContactUseCase()
                val recentContacts = getRecentContactsUseCase()
                updateAssigneeSelection {
                    it.copy(contactSelected = null, selectContact = AssignSenderState.Step3.AssigneeSelection.SelectContact(recentContacts = recentContacts))
                }
            }
            is AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.Confirm -> {
                // The handler keeps the event so it can read the contact when a result arrives.
                val handler = ConfirmAssigneeResultHandler(this@AssignSenderViewModel, event)
                confirmAssigneeUseCase(event.dependantTickets).collect { handler(it) }
            }
            AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.DismissUnableToAssignSeatWarning -> updateAssigneeSelection {
                // Clearing the already-assigned error leaves the chosen contact and tickets in
                // place.
                it.copy(contactAlreadyAssignedError = null)
            }
            // Either signal consumes the sent notification, so it is acted on only once.
            AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.NotificationSent,
            AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.MessageComposerClosed -> updateConfirmed { it.copy(transferSentNotification = null) }
            // The same consumption for the cancellation notification.
            AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.TransferCancelledNotified,
            AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.MessageComposerClosedForTransferCancelled ->
                updateConfirmed { it.copy(transferCancelledNotification = null) }
            is AssignSenderEvents.OnAssignee.Confirmed.Delete -> updateConfirmed {
                // This opens the cancel dialog for this contact and ticket; nothing is deleted
                // until the dialog's Confirm.
                it.copy(showCancelTransferDialog = AssignSenderState.Step3.Confirmed.ShowCancelTransferDialog(event.contact, event.ticket))
            }
            AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Dismiss -> updateConfirmed { it.copy(showCancelTransferDialog = null) }
            is AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Confirm -> {
                // The cancellation message is fetched before deleteAssigneeUseCase starts and
                // passed to the handler, which attaches it only on success.
                val mailOrSmsMessageForTicketCancellation = getTicketsCancelledMessageUseCase(event.assigneeTicket)
                val handler = CancelTransferResultHandler(
                    this@AssignSenderViewModel,
                    event,
                    mailOrSmsMessageForTicketCancellation
                )
                deleteAssigneeUseCase(event.assigneeTicket).collect { handler(it) }
            }
            AssignSenderEvents.OnAssignee.RequestStartTransfer -> {
                // Each status sets one flag: ENABLED starts the transfer flow, NOT_AVAILABLE shows
                // the no-transferable-tickets error and WARNING the transfer warning; nothing
                // changes when step3 is null.
                val status = canLaunchTransferFlowFromStep3()
                updateStep3 {
                    when (status) {
                        CanLaunchTransferFlowFromStep3UseCase.TransferStatus.ENABLED -> it.copy(startTransferFlow = true)
                        CanLaunchTransferFlowFromStep3UseCase.TransferStatus.NOT_AVAILABLE -> it.copy(showNoTransferrableTicketsError = true)
                        CanLaunchTransferFlowFromStep3UseCase.TransferStatus.WARNING -> it.copy(showTransferWarning = true)
                    }
                }
            }
            AssignSenderEvents.OnAssignee.DismissNoTransferrableTicketsError -> updateStep3 { it.copy(showNoTransferrableTicketsError = false) }
            AssignSenderEvents.OnAssignee.DismissNoTicketsAvailableForTransferWarning -> updateStep3 { it.copy(showTransferWarning = false) }
            AssignSenderEvents.OnAssignee.ReturnToMyTickets -> {
                // The event id is read at tap time and put in goToManageTickets, which
                // OnResetNavigations sets back to null.
                val eventId = getEvent().id
                updateStep3 { it.copy(goToManageTickets = AssignSenderState.Step3.GoToManageTickets(eventId)) }
            }
        }
    }

    // Reads the current value, lets the reducer build the next one and emits it; the reducer may
    // suspend, so use cases can be called inside it.
    private suspend fun update(reducer: suspend (AssignSenderState) -> AssignSenderState) =
        _viewState.emit(reducer(_viewState.value))

    // This and the helpers below narrow update to one nested part through copy chains; when that
    // part is null, let skips the reducer and the part stays null.
    private suspend fun updateStep1Options(reducer: (AssignSenderState.Step1.Options) -> AssignSenderState.Step1.Options) =
        update { it.copy(step1 = it.step1.copy(options = it.step1.options?.let(reducer))) }

    private suspend fun updateStep2(reducer: (AssignSenderState.Step2) -> AssignSenderState.Step2) =
        update { it.copy(step2 = it.step2?.let(reducer)) }

    private suspend fun updateStep3(reducer: (AssignSenderState.Step3) -> AssignSenderState.Step3) =
        update { it.copy(step3 = it.step3?.let(reducer)) }

    private suspend fun updateConfirmed(reducer: (AssignSenderState.Step3.Confirmed) -> AssignSenderState.Step3.Confirmed) =
        updateStep3 { it.copy(confirmed = it.confirmed?.let(reducer)) }

    private suspend fun updateAssigneeSelection(reducer: (AssignSenderState.Step3.AssigneeSelection) -> AssignSenderState.Step3.AssigneeSelection) =
        updateStep3 { it.copy(assigneeSelection = it.assigneeSelection?.let(reducer)) }

    // The reducer gets the current source, which may be null, and may return null to clear it;
    // nothing happens while assigneeSelection or selectContact is null.
    private suspend fun updateSource(source: (AssignSenderState.Step3.AssigneeSelection.SelectContact.Source?) -> AssignSenderState.Step3.AssigneeSelection.SelectContact.Source?) =
        updateAssigneeSelection { it.copy(selectContact = it.selectContact?.let { select -> select.copy(source = source(select.source)) }) }

    // Only a Phone source reaches the reducer; any other source, or null, is passed through
    // unchanged.
    private suspend fun updatePhone(reducer: (AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone) -> AssignSenderState.Step3.AssigneeSelection.SelectContact.Source) =
        updateSource { source -> (source as? AssignSenderState.Step3.AssigneeSelection.SelectContact.Source.Phone)?.let(reducer) ?: source }

    // A contact picked from the recent ones, the phone's contacts or typed by hand becomes the
    // ticket's contact, and the tickets it may also get are offered below it.
    private suspend fun selectContact(contact: Contact) {
        // The contact is recorded before the dependant tickets are read, and the picker is then
        // replaced by the contact panel.
        selectContactUseCase(contact)
        val dependantTickets = getTicketsForAssigneeDependants()
        updateAssigneeSelection {
            it.copy(selectContact = null, contactSelected = AssignSenderState.Step3.AssigneeSelection.ContactSelected(contact, dependantTickets))
        }
    }

    // Pairs each available or confirmed ticket with the assignee whose selected ticket has the
    // same id, and keeps tickets without one; the result follows the ticket order and is empty
    // when the list is null. For example, tickets T1 and T2 with one assignee on T2 give T1 alone
    // and T2 with that assignee.
    internal suspend fun getConfirmedTickets(): List<AssignSenderState.Step3.Confirmed.ConfirmedTicket> {
        val confirmedTickets = mutableListOf<AssignSenderState.Step3.Confirmed.ConfirmedTicket>()

        // Only the first matching assignee is used. Its canDelete is true only when its dependant
        // list exists and holds no scanned ticket, so an empty list gives true and a null list
        // gives false.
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
                // A ticket nobody holds is listed without an assignee.
                confirmedTickets += AssignSenderState.Step3.Confirmed.ConfirmedTicket(
                    ticket = ticket
                )
            }
        }

        return confirmedTickets
    }

    // Only the tapped ticket is marked, matched by id: with tickets A, B and C and B tapped, only
    // B is selected. A null list from the use case stays null.
    private suspend fun getSelectableTicketsForAssignee(tappedTicket: Ticket): List<AssignSenderState.Step3.AssigneeSelection.SelectionTicket>? =
        getTicketsForAssigneeUseCase()?.map {
            AssignSenderState.Step3.AssigneeSelection.SelectionTicket(
                ticket = it,
                isSelected = tappedTicket.id == it.id
            )
        }

    // Returns the one instance it was built with for any requested class, so the view model is
    // created outside the provider and only passed through it.
    class Factory(private val viewModel: AssignSenderViewModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = viewModel as T
    }
}
