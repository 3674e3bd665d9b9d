/*
 * Declares the two sides of the ticket access screen. View lists what the screen can show or do:
 * the event title, ticket pages with or without voucher tabs, the background, the VIP color,
 * alerts, help and analytics. Presenter lists the calls the screen makes into it. Presenter
 * methods that need resources take a Context as an argument instead of holding one, and the back
 * press carries the current page position on both sides.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import com.dranotix.tickets.common.TmxAlertMessageResponseObject

/**
 * The ticket access screen (barcodes and vouchers): TmxTicketAccessPagerView and its presenter.
 */
interface TmxTicketAccessContract {
    /**
     * Every method here returns Unit, so the view hands nothing back through this interface.
     */
    interface View {
        fun updateEventTitle(eventName: String?)
        fun handleBackPressed(currentPosition: Int)
        fun openHelp(eventTicket: TmxEventTicketsResponseBody.EventTicket?)
        fun setTicketsBrandingColor()
        fun displayEventTitle(eventName: String?, eventDate: String, eventVenue: String?)
        fun displayTickets(availableTickets: List<TmxEventTicketsResponseBody.EventTicket>?, ticketPosition: Int)
        fun displayTicketsWithAddedValue(tabTitles: Array<String>, availableTickets: List<TmxEventTicketsResponseBody.EventTicket>, ticketPosition: Int)
        fun displayBackgroundImage(imageUrl: String)
        fun displayPageNavigation(display: Boolean)
        fun displayAlertMessage(alertMessageResponseObject: TmxAlertMessageResponseObject)
        fun displayVipColor(vipColor: Int)
        fun displayVoucherTab(hasSafetixAndVoucher: Boolean)
        fun sendAnalytics(eventTicket: TmxEventTicketsResponseBody.EventTicket?)
        fun refreshTickets(eventTickets: MutableList<TmxEventTicketsResponseBody.EventTicket>)
    }

    /**
     * start receives the Context to work with, while swapTickets and updateTicketPosition bring in
     * new tickets and the current page.
     */
    interface Presenter {
        fun checkIfAlertMessageRequested(context: Context)
        fun checkSecureTicketAndVoucher()
        fun onBackPressed(currentPosition: Int)
        fun onBackgroundChanged(imageUrl: String, vipColor: Int)
        fun onHelpPressed()
        fun onPageChanged()
        fun setTicketsBrandingColor(context: Context)
        fun start(context: Context)
        fun swapTickets(eventTickets: List<TmxEventTicketsResponseBody.EventTicket>)
        fun updateTicketPosition(currentItemPosition: Int)
    }
}
