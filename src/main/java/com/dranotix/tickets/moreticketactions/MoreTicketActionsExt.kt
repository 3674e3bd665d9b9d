/*
 * Links three ticket screens to the shared MoreTicketActionsFlow state stream. Each subscriber
 * collects the latest state, acts on the part that concerns its screen (web view, transfer, SMS,
 * seat selection or next step), then dispatches an event back to the flow. The pager view starts a
 * transfer, the seat selection view marks seats and the transfer dialog moves a screen forward.
 * Two list helpers convert between event tickets and their ids.
 */
package com.dranotix.tickets.moreticketactions

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.common.TmxSpecificSeatSelectionView
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import com.dranotix.tickets.moreticketactions.MoreTicketActionsState.SeatSelectionState
import com.dranotix.tickets.moreticketactions.MoreTicketActionsState.SeatSelectionState.SelectSeats
import com.dranotix.tickets.moreticketactions.MoreTicketActionsState.WebViewState
import com.dranotix.tickets.transfer.TmxTransferDialogView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun TmxTicketsPagerView.subscribeMoreTicketActions() {
    // Collection is tied to the view lifecycle, so it ends when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
            // Web View Open
            if (it.webViewState is WebViewState.Start) {
                moreTicketActionsModule?.openWebView()
                // The dispatch runs in its own coroutine rather than inside the collect block,
                // which collectLatest cancels whenever a newer state arrives.
                lifecycleScope.launch {
                    MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnMoreTicketActionsPageStarted)
                }
            } else if (it.webViewState is WebViewState.CloseWithDeeplink) {
                Toast.makeText(context, "Jump to event with id ${it.webViewState.deeplink}", Toast.LENGTH_LONG).show()
                lifecycleScope.launch {
                    MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnDeepLinkShown)
                }
            }

            // Transfer View Open
            if (it.seatSelectionState is SeatSelectionState.TransferViaSMS) {
                // Refresh stays off from here until the launched transfer block below finishes.
                presenter.disableRefreshTicketsView()

                // Retrieve list of event tickets associated with ids from more ticket actions menu
                val tickets = presenter.transferableTickets
                // Keeps only tickets whose mTicketId is among the selected ids, in
                // transferableTickets order. For example, ids a and c over tickets a, b, c give a
                // and c.
                val selectedTickets =
                    tickets.filter { eventTicket -> it.seatSelectionState.selectedEventIds.contains(eventTicket.mTicketId) }

                // Start transfer flow
                lifecycleScope.launchWhenResumed {
                    presenter.startTransfer()
                    MoreTicketActionsFlow
                        .dispatch(MoreTicketActionsEvent.OnSeatSelectionViewOpened(selectedTickets))
                    presenter.enableRefreshTicketsView()
                }
            }

            // Send text via SMS
            if (it.seatSelectionState is SeatSelectionState.SentTextViaSMS) {
                lifecycleScope.launchWhenResumed {
                    presenter.startSendTextSMS(it.seatSelectionState.smsData)

                    // The cancel event is dispatched only after startSendTextSMS returns.
                    MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnCancelTransferSelected)
                }
            }
        }
    }
}

internal fun TmxSpecificSeatSelectionView.subscribeMoreTicketActions() {
    // launchWhenResumed pauses collection while this view is not resumed.
    lifecycleScope.launchWhenResumed {
        MoreTicketActionsFlow.moreTicketActionsState.collectLatest {

            // Seat Selection
            if (it.seatSelectionState is SelectSeats) {
                val listOfTickets = it.seatSelectionState.selectedEvents
                val ticketsWithSeats = getTransferableSelectedSeatsForMoreTicketActionsFlow(listOfTickets)

                // Every entry is applied before OnSeatsSelected is dispatched.
                for(ticket in ticketsWithSeats) {
                    selectSeatsFromMoreTicketActionsFlow(ticket.key, ticket.value)
                }

                MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnSeatsSelected)
            }
        }
    }
}

internal fun TmxTransferDialogView.subscribeMoreTicketActions() {
    viewLifecycleOwner.lifecycleScope.launch {
        MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
            if(it.seatSelectionState is SeatSelectionState.MoveNext) {
                nextScreen()
                MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnNextClicked)
            }
        }
    }
}

/**
 * Output keeps the receiver's order and any duplicates in it. An empty id list gives an empty
 * result.
 */
fun List<TmxEventTicketsResponseBody.EventTicket>.getEventTicketsFromTicketIds(ticketIds: List<String>) : List<TmxEventTicketsResponseBody.EventTicket> {
    val tickets = ArrayList<TmxEventTicketsResponseBody.EventTicket>()
    forEach { eventTicket ->
        if (ticketIds.contains(eventTicket.mTicketId)) {
            tickets.add(eventTicket)
        }
    }

    return tickets
}

fun List<TmxEventTicketsResponseBody.EventTicket>.getTicketIdsFromEventTickets() : ArrayList<String> {
    return ArrayList(map {
        // Null or blank ids become "", so the result is as long as the receiver. For example, x,
        // null and a blank id give x, "" and "".
        it.mTicketId.takeIf { ticketId -> ticketId.isNullOrBlank() == false } ?: ""
    })
}
