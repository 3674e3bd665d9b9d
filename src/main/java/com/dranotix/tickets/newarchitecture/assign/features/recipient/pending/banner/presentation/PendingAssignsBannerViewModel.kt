/*
 * Keeps the state of a banner about pending assignments and updates it in response to two events.
 * onEvent starts a coroutine that collects results from getPendingAssigns. On a load request, it
 * sums the ticket counts into itemsCount. On a click, it picks a navigation target, publishes it,
 * and resets it to Idle after a short delay. Errors are only logged, and Loading results leave the
 * state unchanged.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.banner.presentation.PendingAssignsBannerState.Navigation
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.usecases.GetPendingAssigns
import com.dranotix.tickets.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PendingAssignsBannerViewModel(
    private val getPendingAssigns: GetPendingAssigns

) : ViewModel() {


    /**
     * Only this class emits to the state. Each update copies the current value, so fields that an
     * event does not touch keep their previous values.
     */
    private val _viewState = MutableStateFlow(PendingAssignsBannerState())
    val viewState: StateFlow<PendingAssignsBannerState> = _viewState

    companion object {
        /**
         * The result size is compared with this value to choose between the details screen and the
         * list screen.
         */
        private const val SINGLE_ASSIGNMENT = 1
        /**
         * Number of milliseconds the chosen navigation stays in the state before it is set back to
         * Idle.
         */
        private const val DELAY = 500L
    }

    /**
     * Each call launches a new coroutine in viewModelScope and returns its Job, so callers can
     * cancel or join it.
     */
    fun onEvent(event: PendingAssignsBannerEvents): Job = viewModelScope.launch {
        when (event) {

            PendingAssignsBannerEvents.GetPendingAssigns -> {
                // This call passes true, while the click path passes false.
                getPendingAssigns(true).collect { result ->
                    when (result) {
                        is Result.Error -> Log.e("Pending assigns for banner", result.error.message ?: "error getting pending assigns")
                        Result.Loading -> Unit
                        is Result.Success -> {
                            when {
                                result.data.isEmpty() -> {
                                    _viewState.emit(
                                        viewState.value.copy(itemsCount = 0)
                                    )
                                }
                                else -> {
                                    var ticketCount = 0
                                    // For example, two assignments with ticketCount 2 and 3 give
                                    // an itemsCount of 5.
                                    result.data.forEach { ticketCount += it.ticketCount }
                                    _viewState.emit(
                                        viewState.value.copy(itemsCount = ticketCount)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            PendingAssignsBannerEvents.ViewClicked -> {
                getPendingAssigns(false).collect { result ->
                    when (result) {
                        is Result.Error -> Log.e("Pending assigns for banner", result.error.message ?: "error getting pending assigns")
                        Result.Loading -> Unit
                        is Result.Success -> {
                            val navigation = when {
                                // A null or empty result yields Idle, so a click with nothing
                                // pending leads nowhere.
                                result.data.isNullOrEmpty() -> Navigation.Idle
                                // With exactly one assignment, the details target is built from
                                // that assignment's eventId, assignId and source. Two or more
                                // assignments lead to the list.
                                result.data.size == SINGLE_ASSIGNMENT -> {
                                    val assignment = result.data.first()
                                    Navigation.ToPendingAssignDetails(
                                        eventId = assignment.eventId,
                                        assignId = assignment.assignId,
                                        source = assignment.source
                                    )
                                }
                                else -> {
                                    Navigation.ToPendingAssignsList
                                }
                            }

                            _viewState.emit(
                                viewState.value.copy(
                                    navigation = navigation
                                )
                            )
                            // Reset navigation so the same event can be consumed again
                            delay(DELAY)
                            // Observers have DELAY milliseconds to act on the target before Idle
                            // replaces it.
                            _viewState.emit(
                                viewState.value.copy(
                                    navigation = Navigation.Idle
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the instance it was built with for any requested modelClass. The cast is unchecked.
     */
    class Factory(private val viewModel: PendingAssignsBannerViewModel) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }
}
