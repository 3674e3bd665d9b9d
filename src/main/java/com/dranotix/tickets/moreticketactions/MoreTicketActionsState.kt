/*
 * Immutable screen state made of two independent parts, web view and seat selection, each a sealed
 * class so when branches over it can cover every case; both start at Idle.
 */
package com.dranotix.tickets.moreticketactions

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

data class MoreTicketActionsState(
    val webViewState: WebViewState = WebViewState.Idle,
    val seatSelectionState: SeatSelectionState = SeatSelectionState.Idle
) {
    sealed class WebViewState {
        object Idle: WebViewState()
        object Start: WebViewState()
        object StartTransferSell: WebViewState()
        object Close: WebViewState()
        data class CloseWithDeeplink(val deeplink: String): WebViewState()
    }

    sealed class SeatSelectionState {
        object Idle: SeatSelectionState()
        object MoveNext: SeatSelectionState()
        data class SelectSeats(val selectedEvents: List<TmxEventTicketsResponseBody.EventTicket>): SeatSelectionState()
        /**
         * Carries event ids only, where SelectSeats carries whole ticket objects.
         */
        data class TransferViaSMS(val selectedEventIds: List<String>): SeatSelectionState()
        /**
         * smsData may be null, so receivers must handle that case.
         */
        data class SentTextViaSMS(val smsData: MoreTicketActionsJSInterface.SmsData?) : SeatSelectionState()
    }
}
