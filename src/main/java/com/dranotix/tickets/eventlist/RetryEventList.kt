package com.dranotix.tickets.eventlist

import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.util.Log
import kotlinx.coroutines.launch

/**
 * Retry action for the error banner: marks the list as already retried, turns the
 * progress indicator back on and reloads the event list with the existing listener.
 */
internal fun EventsViewModel.retryEventList(): () -> Unit = {
    Log.d("EventsViewModel", "Retry the eventList request")
    model.setAlreadyRetried(true)
    viewModelScope.launch { showRetryProgress() }
    model.startLoadingList(networkHelper.mEventsListener)
}
