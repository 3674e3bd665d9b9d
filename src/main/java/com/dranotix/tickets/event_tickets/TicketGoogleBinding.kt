/*
 * A process-wide singleton passes a ticket id through LiveData: sendTicketId sets the value, and
 * observers of ticketId receive it.
 */
package com.dranotix.tickets.event_tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object TicketGoogleBinding {
    /**
     * Declared var so another HandleTicket can replace the default.
     */
    var handler: HandleTicket = HandleTicketImpl()

    interface HandleTicket {
        val ticketId: LiveData<String>

        fun sendTicketId(ticketId: String)
    }

    private class HandleTicketImpl : HandleTicket {
        private val mutableTicketId = MutableLiveData<String>()
        override val ticketId: LiveData<String> = mutableTicketId
        override fun sendTicketId(ticketId: String) {
            mutableTicketId.value = ticketId
        }
    }
}
