/*
 * Turns screen events into one StateFlow of AssignDetailsState that the UI observes. Each call to
 * onEvent launches a coroutine in viewModelScope that either collects a use-case flow and maps
 * each Loading, Error or Success result onto state, or resets the state directly. Loading details
 * replaces the whole state, while accept results and closing the error swap only the accept part
 * and keep the loaded details. Accept success reads its ticket count from details already held in
 * state, so its count is meaningful only after details have loaded.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.usecases.AcceptAssign
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.domain.usecases.GetAssignDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AssignDetailsViewModel(
    private val getAssignDetails: GetAssignDetails,
    private val acceptAssign: AcceptAssign
) : ViewModel() {

    /**
     * Every branch writes here, and observers get only the read-only viewState view of it.
     */
    private val _viewState = MutableStateFlow(AssignDetailsState())
    val viewState: StateFlow<AssignDetailsState> = _viewState

    /**
     * Returns the launched Job so callers can cancel or join it; events run concurrently, and
     * branches that copy viewState.value can overwrite each other, with the last emit winning.
     */
    fun onEvent(event: AssignDetailsEvents): Job =
        viewModelScope.launch {
            when (event) {
                is AssignDetailsEvents.AcceptAssign -> {
                    // collectLatest cancels the block for a previous result if the flow emits a
                    // newer one before that block finishes.
                    acceptAssign(
                        AcceptAssign.Params(
                            event.isArchtics,
                            event.eventId,
                            event.assignId
                        )
                    ).collectLatest { result ->
                        when (result) {
                            is com.dranotix.tickets.newarchitecture.assign.common.domain.Result.Error -> {
                                // The message falls back to an empty string rather than null, so
                                // an error without a message still leaves a non-null error field,
                                // unlike the Loading and Success branches.
                                _viewState.emit(
                                    viewState.value.copy(
                                        accept = AssignDetailsState.Accept(
                                            null,
                                            false,
                                            result.error.message ?: ""
                                        )
                                    )
                                )
                            }

                            com.dranotix.tickets.newarchitecture.assign.common.domain.Result.Loading -> {
                                // Marks accept as in progress and clears any earlier accepted
                                // result or error, while details stay as they were.
                                _viewState.emit(
                                    viewState.value.copy(
                                        accept = AssignDetailsState.Accept(
                                            null,
                                            true,
                                            null
                                        )
                                    )
                                )
                            }

                            is com.dranotix.tickets.newarchitecture.assign.common.domain.Result.Success -> {
                                // The accepted count is the number of tickets in the currently
                                // loaded details, for example 3 tickets gives Accepted(3), and it
                                // becomes 0 when no details are loaded.
                                _viewState.emit(
                                    viewState.value.copy(
                                        accept = AssignDetailsState.Accept(
                                            AssignDetailsState.Accept.Accepted(
                                                viewState.value.details?.data?.tickets?.size ?: 0
                                            ),
                                            false,
                                            null
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                is AssignDetailsEvents.LoadDetails -> {
                    getAssignDetails(
                        GetAssignDetails.Params(
                            event.isArchtics,
                            event.eventId,
                            event.assignId
                        )
                    ).collectLatest { result ->
                        when (result) {
                            is com.dranotix.tickets.newarchitecture.assign.common.domain.Result.Error -> {
                                // Builds a fresh state instead of copying, so any accept status
                                // from before is dropped along with old details.
                                _viewState.emit(
                                    AssignDetailsState(
                                        AssignDetailsState.Details(
                                            null,
                                            false,
                                            result.error.message
                                        ),
                                        null
                                    )
                                )

                                // Keeps the error in state for two seconds before clearing it; if
                                // a newer result arrives meanwhile, collectLatest cancels this
                                // block and the clearing emit never runs.
                                delay(ERROR_DELAY_MILLIS)

                                _viewState.emit(
                                    AssignDetailsState(
                                        AssignDetailsState.Details(
                                            null,
                                            false,
                                            null
                                        ),
                                        null
                                    )
                                )
                            }

                            com.dranotix.tickets.newarchitecture.assign.common.domain.Result.Loading -> {
                                // Replacing the whole state also clears previously shown details
                                // while the new load runs.
                                _viewState.emit(
                                    AssignDetailsState(
                                        AssignDetailsState.Details(
                                            null, true, null
                                        ),
                                        null
                                    )
                                )
                            }

                            is com.dranotix.tickets.newarchitecture.assign.common.domain.Result.Success -> {
                                // Success stores the loaded data with loading off and no error,
                                // and resets accept to null.
                                _viewState.emit(
                                    AssignDetailsState(
                                        AssignDetailsState.Details(
                                            result.data, false, null
                                        ),
                                        null
                                    )
                                )
                            }
                        }
                    }
                }

                // Clears only the accept status, leaving loaded details untouched.
                AssignDetailsEvents.OnCloseErrorMessage -> {
                    _viewState.emit(
                        viewState.value.copy(
                            accept = AssignDetailsState.Accept(
                                null,
                                false,
                                null
                            )
                        )
                    )
                }

                // Returns to the default state, dropping both details and accept status.
                AssignDetailsEvents.Finish -> {
                    _viewState.emit(
                        AssignDetailsState()
                    )
                }
            }
        }

    /**
     * Ignores the requested class and always hands back the instance it was given, so the
     * ViewModel is constructed outside the provider with its use cases already supplied.
     */
    class Factory(private val viewModel: AssignDetailsViewModel) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return this.viewModel as T
        }
    }

    companion object {
        /**
         * Milliseconds a details error stays in state before being cleared.
         */
        private const val ERROR_DELAY_MILLIS = 2000L
    }
}
