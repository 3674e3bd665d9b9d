/*
 * Applies each result of the delete-assignee flow once the user has confirmed cancelling a
 * transfer. Each branch reads the view model's current state and emits a copy into _viewState. On
 * success it also calls back into the view model for the current step and the rebuilt confirmed
 * tickets. The message it carries was fetched before the delete started.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.features.sender.domain.usecases.GetTicketsCancelledMessageUseCase

/**
 * The event is expected to be CancelTransferDialog.Confirm, since success casts it to read the
 * contact; the message may be null.
 */
class CancelTransferResultHandler(
    private val viewModel: AssignSenderViewModel,
    private val event: AssignSenderEvents,
    private val mailOrSmsMessageForTicketCancellation: GetTicketsCancelledMessageUseCase.CancelledTicketsMessage?
) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        when (result) {
            is Result.Error -> {
                // Error and Loading both close the cancel dialog. Error shows the error's message,
                // or an empty one when it has none.
                viewModel._viewState.emit(
                    value = viewModel.viewState.value.copy(
                        viewStatus = AssignSenderState.ViewStatus.Error(result.error.message.orEmpty()),
                        step3 = viewModel.viewState.value.step3?.let {
                            it.copy(confirmed = it.confirmed?.copy(showCancelTransferDialog = null))
                        }
                    )
                )
            }
            Result.Loading -> {
                viewModel._viewState.emit(
                    value = viewModel.viewState.value.copy(
                        viewStatus = AssignSenderState.ViewStatus.Loading,
                        step3 = viewModel.viewState.value.step3?.let {
                            it.copy(confirmed = it.confirmed?.copy(showCancelTransferDialog = null))
                        }
                    )
                )
            }
            is Result.Success -> {
                // On success the stepper is recomputed and the confirmed list rebuilt. The
                // cancelled notification always carries the toast, and it carries the mail or SMS
                // part only when a message was fetched. A null step3 or confirmed stays null, with
                // no notification.
                viewModel._viewState.emit(
                    value = viewModel.viewState.value.copy(
                        stepper = viewModel.getCurrentStepUseCase(),
                        viewStatus = AssignSenderState.ViewStatus.Idle,
                        step3 = viewModel.viewState.value.step3?.let { step3 ->
                            step3.copy(
                                isCompleted = false, // when a transfer is cancelled, it means at least one ticket hasn't been assigned
                                confirmed = step3.confirmed?.let { confirmed ->
                                    confirmed.copy(
                                        showCancelTransferDialog = null,
                                        transferCancelledNotification = AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification(
                                            contact = ((event as AssignSenderEvents.OnAssignee.Confirmed.CancelTransferDialog.Confirm).contact),
                                            mailOrSmsMessage = mailOrSmsMessageForTicketCancellation?.let {
                                                AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification.MailOrSmsMessage.TicketsCancelled(
                                                    message = mailOrSmsMessageForTicketCancellation
                                                )
                                            },
                                            toastMessage = AssignSenderState.Step3.Confirmed.TransferSentOrCancelledNotification.ToastMessage.TransferCancelled
                                        ),
                                        tickets = viewModel.getConfirmedTickets()
                                    )
                                }
                            )
                        }
                    )
                )
            }
        }
    }

}
