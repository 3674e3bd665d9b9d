/*
 * Turns the GetPendingAssigns flow into PendingAssignsState for the screen. onEvent launches a
 * coroutine in viewModelScope that collects the use case's results and copies each successful list
 * into the state flow. Errors are only logged and loading results are ignored, so the state keeps
 * whatever assigns it last held.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.newarchitecture.assign.common.domain.Result
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.domain.usecases.GetPendingAssigns
import com.dranotix.tickets.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PendingAssignsViewModel(
    private val getPendingAssigns: GetPendingAssigns
) : ViewModel() {

    /**
     * Starts with both fields null. Only this class writes it, and observers read the read-only
     * viewState.
     */
    private val _viewState: MutableStateFlow<PendingAssignsState> =
        MutableStateFlow(PendingAssignsState())
    val viewState: StateFlow<PendingAssignsState> = _viewState

    /**
     * Returns the launched Job. Each call starts a separate collector, and all of them are
     * cancelled when the view model is cleared.
     */
    fun onEvent(event: PendingAssignEvents) = viewModelScope.launch {
        when (event) {
            PendingAssignEvents.GetPendingAssigns -> {
                // collectLatest cancels the handling of an older result when a newer one arrives.
                getPendingAssigns(false).collectLatest {
                    when (it) {
                        is Result.Error -> Log.e(
                            "Pending assigns for banner",
                            it.error.message ?: "error getting pending assigns"
                        )
                        // Loading leaves the state untouched, so earlier assigns remain.
                        Result.Loading -> {}
                        is Result.Success -> {
                            // copy keeps errorMsg and replaces only assigns, starting from the
                            // latest value.
                            _viewState.emit(viewState.value.copy(
                                assigns = it.data
                            ))
                        }
                    }
                }
            }
        }
    }

    class Factory(
        private val viewModel: PendingAssignsViewModel
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Hands back the prebuilt instance for any requested class. The cast is unchecked, so
            // callers must request PendingAssignsViewModel.
            return viewModel as T
        }
    }
}
