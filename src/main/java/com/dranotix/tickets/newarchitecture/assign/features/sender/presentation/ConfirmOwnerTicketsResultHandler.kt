/*
 * Maps each result of confirming the owner's ticket and dependants onto the sender state, emitting
 * copies of the view model's current state. Success closes step 2 as confirmed and opens step 3.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result

class ConfirmOwnerTicketsResultHandler(private val viewModel: AssignSenderViewModel) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        // Error shows the message, or an empty one when there is none, and Loading sets the
        // status. Success recomputes the stepper and fills step 2's confirmed part from the stored
        // owner ticket and dependants. It builds a new step 3 from the assignee tickets, replacing
        // any earlier one even when step 2 is null.
        when (result) {
            is Result.Error -> viewModel._viewState.emit(
                value = viewModel.viewState.value.copy(viewStatus = AssignSenderState.ViewStatus.Error(result.error.message.orEmpty()))
            )
            Result.Loading -> viewModel._viewState.emit(
                value = viewModel.viewState.value.copy(viewStatus = AssignSenderState.ViewStatus.Loading)
            )
            is Result.Success -> viewModel._viewState.emit(
                value = viewModel.viewState.value.copy(
                    stepper = viewModel.getCurrentStepUseCase(),
                    viewStatus = AssignSenderState.ViewStatus.Idle,
                    step2 = viewModel.viewState.value.step2?.let { step2 ->
                        step2.copy(
                            isCompleted = true,
                            dependantSelection = null,
                            confirmed = AssignSenderState.Step2.Confirmed(
                                selectedTicket = viewModel.getOwnerTicketUseCase()!!,
                                dependantTickets = viewModel.getOwnerDependantsUseCase(),
                            )
                        )
                    },
                    step3 = AssignSenderState.Step3(
                        tickets = viewModel.getTicketsForAssigneeUseCase(),
                    )
                )
            )
        }
    }

}
