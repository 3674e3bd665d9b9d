/*
 * Exposes a ticket-fetch result as observable state and deletes two serialized temp files off the
 * main thread. fetchTickets publishes the fetcher's Either result through tickets, and
 * deleteTempFiles suspends while the deleter runs on the IO dispatcher.
 */
package com.dranotix.tickets.event_tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TicketsContainerViewModel(
        private val ticketsFetcher: TicketsFetcher,
        private val ticketsTempFilesDeleter: FileDeleter
) : ViewModel() {

    /**
     * Hands back the instance it wraps for any requested class.
     */
    class Factory(
            private val viewModel: TicketsContainerViewModel
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
    }

    /**
     * Stays null until the first fetch completes.
     */
    private val mutableTickets = MutableLiveData<Either<String, TicketsFetcher.Response>>()

    val tickets: LiveData<Either<String, TicketsFetcher.Response>>
        get() = mutableTickets

    // Deletes both temp files in parallel; returns the job of the second deletion.
    suspend fun deleteTempFiles() =
            withContext(Dispatchers.IO) {
                // withContext returns only after both child launches finish.
                launch {
                    ticketsTempFilesDeleter.deleteFile(
                            "presence_sdk_tickets_store_for_resell_flow.ser"
                    )
                }
                launch {
                    ticketsTempFilesDeleter.deleteFile(
                            "presence_sdk_tickets_store_for_send_flow.ser"
                    )
                }
            }

    fun fetchTickets(eventInfo: TmxEventListModel.EventInfo, isNfcSupported: Boolean) {
        viewModelScope.launch {
            // Set through value because viewModelScope runs on the main dispatcher; if calls
            // overlap, the last one to finish wins.
            mutableTickets.value = ticketsFetcher.fetchTickets(eventInfo, isNfcSupported)
        }
    }

}
