/*
 * Lets ViewModelProvider build EventDetailsViewModel with the accept and subscribe use cases held
 * by this factory.
 */
package com.dranotix.tickets.transfer.inapp.details.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.AcceptTicket
import com.dranotix.tickets.transfer.inapp.acceptticket.domain.interactors.SubscribeAcceptTicket

internal class EventDetailsViewModelProviderFactory(
    private val acceptTicketUseCase: AcceptTicket,
    private val subscribeAcceptTicket: SubscribeAcceptTicket,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and an EventDetailsViewModel is cast to whatever T is requested, so a
     * caller asking for any other type fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventDetailsViewModel(
            acceptTicketUseCase,
            subscribeAcceptTicket
        ) as T
    }
}
