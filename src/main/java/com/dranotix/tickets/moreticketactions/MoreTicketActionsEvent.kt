/*
 * Defines the UI events that MoreTicketActionsFlow.dispatch turns into a new
 * MoreTicketActionsState; the data classes carry the deeplink, event ids, SMS data or tickets that
 * are put into that state.
 */
package com.dranotix.tickets.moreticketactions

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

sealed class MoreTicketActionsEvent {
    object OnMoreTicketActionsClicked: MoreTicketActionsEvent()
    object OnTransferSellArchticsClicked: MoreTicketActionsEvent()
    object OnMoreTicketActionsPageStarted: MoreTicketActionsEvent()
    data class OnCloseWithDeeplinkSelected(val deeplink: String): MoreTicketActionsEvent()
    object OnCancelTransferSelected: MoreTicketActionsEvent()
    object NoneAction: MoreTicketActionsEvent()
    object OnDeepLinkShown: MoreTicketActionsEvent()
    data class OnSMSTransferSelected(val eventIds: List<String>) : MoreTicketActionsEvent()
    /**
     * smsData may be null, and dispatch passes it unchanged into SentTextViaSMS.
     */
    data class OnSentSMSSelected(val smsData: MoreTicketActionsJSInterface.SmsData?) : MoreTicketActionsEvent()
    data class OnSeatSelectionViewOpened(val eventTickets: List<TmxEventTicketsResponseBody.EventTicket>) : MoreTicketActionsEvent()
    object OnSeatsSelected : MoreTicketActionsEvent()
    object OnNextClicked : MoreTicketActionsEvent()
}
