/*
 * Drives the seat selection view. start shows the title, the groups and any earlier selection.
 * onSeatGroupSelected checks each tap against the group rules and the resale contiguity rule
 * before the view's selection is updated.
 */
package com.dranotix.tickets.common

import com.dranotix.tickets.base.BasePresenter
import com.dranotix.tickets.common.TmxSpecificSeatSelectionView.TicketOperation
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket

/** Shows the seat groups and keeps the selection within one group. */
class TmxSeatSelectionPresenter(private val model: TmxSeatSelectionModel) :
    BasePresenter<TmxSeatSelectionContract.View>() {

    private var operation: TicketOperation? = null

    /**
     * Empty: the page needs its tickets, so the four-argument start is used instead.
     */
    override fun start() {
    }

    fun start(
        eventTickets: List<EventTicket>?,
        ticketOperation: TicketOperation?,
        selectedGroupKey: String?,
        selectedTickets: List<EventTicket>?
    ) {
        // Kept for onSeatGroupSelected, which checks contiguity only for RESELL.
        operation = ticketOperation
        val groups = model.groupTickets(eventTickets)
        view?.showTitle(model.getTitle(ticketOperation))
        view?.showSeats(groups, model.getSeatingMessage(groups))
        // Called after showSeats, so the earlier selection is applied to seats already shown.
        view?.selectSeats(selectedGroupKey, selectedTickets)
    }

    /**
     * A seat of another group asks first (checkGroup) and then replaces the selection; a seat of
     * the selected group is added or removed.
     */
    fun onSeatGroupSelected(
        groupKey: String,
        ticket: EventTicket,
        checkGroup: Boolean,
        currentSelectedSeatGroup: String?,
        currentSelectedTickets: List<EventTicket>?
    ) {
        val sameGroup = currentSelectedSeatGroup == groupKey
        // Example: with t1 selected in "101-A", a checked tap on t5 in "102-B" shows the warning.
        // A later unchecked call replaces the selection with [t5].
        if (checkGroup && !sameGroup && !currentSelectedTickets.isNullOrEmpty()) {
            view?.showDialogDifferentGroupsWarning(groupKey, ticket, currentSelectedSeatGroup, currentSelectedTickets)
            return
        }
        val current = if (sameGroup) currentSelectedTickets.orEmpty() else emptyList()
        // Tapping a selected ticket removes it; any other ticket is added.
        val selection = if (ticket in current) current - ticket else current + ticket
        // Removals are checked too: dropping seat 11 from 10, 11, 12 shows the error and leaves
        // the selection as it was.
        if (operation == TicketOperation.RESELL && !model.areContiguous(selection)) {
            view?.showDialogContiguousSeatsError()
            return
        }
        // An empty selection clears the group key, so the next tap starts any group without a
        // warning.
        view?.selectSeats(if (selection.isEmpty()) null else groupKey, selection)
    }
}
