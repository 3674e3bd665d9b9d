/*
 * Accepts a transferred ticket and turns the use case's result stream into screen states.
 * acceptTicket starts a coroutine that collects the flow from AcceptTicket, maps each result to a
 * state and posts it to eventDetails, which the UI observes.
 */
package com.dranotix.tickets.transfer.inapp.details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicketResult
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

internal class EventDetailsViewModel(
    private val acceptTicketUseCase: AcceptTicket,
    private val subscribeAcceptTicket: SubscribeAcceptTicket,
) : ViewModel() {
    /**
     * This is the only writable holder of state; outsiders read it through eventDetails.
     */
    private val _eventDetails = MutableLiveData<EventDetailsScreenState>()
    val eventDetails : LiveData<EventDetailsScreenState>
        get() {
            return _eventDetails
        }

    /**
     * NonCancellable takes the place of viewModelScope's job as parent, so the accept call and its
     * collection keep running even after the ViewModel is cleared.
     */
    fun acceptTicket(inviteId: String, eventId: String, orderId: String?, source: EventSource) = viewModelScope.launch(Dispatchers.Main + NonCancellable) {
        acceptTicketUseCase(
            inviteId,
            eventId,
            orderId,
            source
        ).collect { result ->
            if (result is AcceptTicketResult.Error) {
                // postValue hands the update to the main thread, and if several values are posted
                // before it runs, only the last is delivered.
                _eventDetails.postValue(EventDetailsScreenState.Error(result.errorMsg, inviteId))
            } else if (result == AcceptTicketResult.Loading) {
                _eventDetails.postValue(EventDetailsScreenState.Loading)
            } else if (result == AcceptTicketResult.Success) {
                _eventDetails.postValue(EventDetailsScreenState.Accepted)
            }
        }
    }
}
