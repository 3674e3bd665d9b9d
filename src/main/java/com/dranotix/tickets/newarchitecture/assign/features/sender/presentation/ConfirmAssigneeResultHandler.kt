/*
 * Turns each result of the confirm-assignee flow into sender state, reading the view model's
 * current state and emitting a copy into _viewState. A contact who is already assigned is shown
 * inside the open selection, and other errors set the screen's error status. Success closes the
 * selection and builds a new confirmed section from the view model's use cases and
 * getConfirmedTickets.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.ExistingAssigneeError

/**
 * The event is expected to be ContactSelected.Confirm, since both the already-assigned error and
 * success cast it to read the contact.
 */
class ConfirmAssigneeResultHandler(
    private val viewModel: AssignSenderViewModel,
    private val event: AssignSenderEvents
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        when (result) {
            // Loading only changes the status, and the assignee selection stays open.
            Result.Loading -> viewModel._viewState.emit(
                value = viewModel.viewState.value.copy(viewStatus = AssignSenderState.ViewStatus.Loading)
            )
            is Result.Error -> {
                // ExistingAssigneeError sets Idle and attaches the contact to the selection as an
                // already-assigned error, so the user can dismiss it and pick another.
                if (result.error is ExistingAssigneeError) {
                    viewModel._viewState.emit(
                        value = viewModel.viewState.value.copy(
                            viewStatus = AssignSenderState.ViewStatus.Idle,
                            step3 = viewModel.viewState.value.step3?.copy(
                                assigneeSelection = viewModel.viewState.value
                                    .step3
                                    ?.assigneeSelection
                                    ?.copy(
                                        contactAlreadyAssignedError = AssignSenderState.Step3.AssigneeSelection.ContactAlreadyAssignedError(
                                            contact = (event as AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.Confirm).contact
                                        )
                                    )
                            )
                        )
                    )
                } else {
                    // Any other error sets the Error status with the message, or an empty one when
                    // there is none, and leaves the selection as it was.
                    viewModel._viewState.emit(
                        value = viewModel.viewState.value.copy(viewStatus = AssignSenderState.ViewStatus.Error(result.error.message.orEmpty()))
                    )
                }
            }
            is Result.Success -> {
                // Success closes the selection, marks step 3 completed only when
                // areAllTicketsAssigned is true and shows the return to my tickets. The new
                // Confirmed replaces the old one, so an open cancel dialog or pending cancelled
                // notification is dropped, and it carries the sent notification and the rebuilt
                // tickets. A null step3 stays null.
                viewModel._viewState.emit(
                    value = viewModel.viewState.value.copy(
                        stepper = viewModel.getCurrentStepUseCase(),
                        viewStatus = AssignSenderState.ViewStatus.Idle,
                        step3 = viewModel.viewState.value.step3?.let { step3 ->
                            step3.copy(
                                isCompleted = viewModel.areAllTicketsAssigned(),
                                showReturnToMyTickets = true,
                                assigneeSelection = null,
                                confirmed = AssignSenderState.Step3.Confirmed(
                                    transferSentNotification = AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification(
                                        contact = (event as AssignSenderEvents.OnAssignee.TicketSelected.ContactSelected.Confirm).contact,
                                        mailOrSmsMessage = AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification.MailOrSmsMessage.TicketsAccepted(
                                            message = viewModel.getAcceptTicketsMessageUseCase()
                                        ),
                                        toastMessage = AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification.ToastMessage.TransferSent(
                                            message = viewModel.getTransferSentMessageUseCase()
                                        )
                                    ),
                                    tickets = viewModel.getConfirmedTickets()
                                )
                            )
                        }
                    )
                )
            }
        }
    }

}
