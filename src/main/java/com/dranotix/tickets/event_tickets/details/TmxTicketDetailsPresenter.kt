/*
 * On start, passes the ticket to the view for display, then sends the screen-shown analytics event
 * only when the model yields an event id. Both calls are skipped while no view is attached.
 * columnCount is read from the model once, on first access.
 */
package com.dranotix.tickets.event_tickets.details

import com.dranotix.tickets.base.BasePresenter

class TmxTicketDetailsPresenter(
    private val model: TmxTicketDetailsModel
) : BasePresenter<TmxTicketDetailsContract.View>(), TmxTicketDetailsContract.Presenter {

    override fun start() {
        view?.displayTicketDetails(model.ticketData)
        model.ticketEventID?.let {
            view?.sendTicketDetailsScreenShownAnalytics(it)
        }
    }

    override val columnCount: Int by lazy {
        model.columnCount
    }
}
