/*
 * Lists the calls TmxSeatSelectionPresenter makes on the seat selection view: the title, the
 * grouped seats, the current selection, and the two dialogs.
 */
package com.dranotix.tickets.common

import androidx.annotation.StringRes
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket

/** The MVP contract of the seat selection page of the transfer and resale flows. */
interface TmxSeatSelectionContract {

    interface View {
        fun selectSeats(selectedSeatGroupKey: String?, selectedTickets: List<EventTicket>?)
        fun showDialogContiguousSeatsError()
        /**
         * Gets the tapped seat and the current selection, so the view can replace the selection
         * once the user agrees.
         */
        fun showDialogDifferentGroupsWarning(
            groupKey: String,
            ticket: EventTicket,
            currentSelectedSeatGroup: String?,
            currentSelectedTickets: List<EventTicket>?
        )
        fun showSeats(hashMap: Map<String, List<EventTicket>>, seatingMessage: String?)
        fun showTitle(@StringRes titleRes: Int)
    }
}
