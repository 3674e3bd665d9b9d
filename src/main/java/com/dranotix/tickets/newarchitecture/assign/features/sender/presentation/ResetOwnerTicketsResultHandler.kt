/*
 * Maps each result of resetting the owner's tickets onto the sender state by emitting copies of
 * the view model's current state; success undoes step 2's confirmation and removes step 3.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.presentation

import com.dranotix.tickets.newarchitecture.assign.common.domain.Result

class ResetOwnerTicketsResultHandler(private val viewModel: AssignSenderViewModel) : suspend (Result<Unit>) -> Unit {

    override suspend fun invoke(result: Result<Unit>) {
        // Error shows the message, or an empty one when there is none, and Loading sets the
        // status, both without touching the steps.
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
                    step2 = viewModel.viewState.value.step2?.let {
                        // On success step 2 stays open but unconfirmed, keeping its ticket list
                        // and any dependant selection, and step 3 is removed; a null step 2 stays
                        // null.
                        it.copy(
                            isCompleted = false,
                            confirmed = null
                        )
                    },
                    step3 = null,
                )
            )
        }
    }

}
