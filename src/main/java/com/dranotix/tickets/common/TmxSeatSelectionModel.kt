/*
 * Holds the seat-selection rules the presenter relies on. Tickets are grouped under a
 * "section-row" key. The title and grouping message are picked by operation and group count. A
 * resale selection must be contiguous.
 */
package com.dranotix.tickets.common

import android.content.res.Resources
import com.dranotix.tickets.R
import com.dranotix.tickets.common.TmxSpecificSeatSelectionView.TicketOperation
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.login.ConfigManager

/** Groups the tickets by section and row; only seats of one group go in one transfer or listing. */
class TmxSeatSelectionModel(
    private val configManager: ConfigManager,
    private val resources: Resources
) {
    /**
     * Example: section "101" and row "A" give "101-A"; missing labels appear as "null".
     */
    fun groupKey(ticket: EventTicket): String = "${ticket.mSectionLabel}-${ticket.mRowLabel}"

    fun groupTickets(tickets: List<EventTicket>?): Map<String, List<EventTicket>> =
        tickets.orEmpty().groupByTo(LinkedHashMap()) { groupKey(it) }

    fun getTitle(operation: TicketOperation?): Int =
        if (operation == TicketOperation.RESELL) R.string.tickets_seat_selection_title_sell
        else R.string.tickets_seat_selection_title_transfer

    /** Shown above the groups when there is more than one. */
    fun getSeatingMessage(groups: Map<String, List<EventTicket>>): String? =
        if (groups.size > 1) resources.getString(R.string.tickets_seat_selection_groups_message) else null

    /** Resale listings take adjacent numbered seats; general admission and unnumbered seats pass. */
    fun areContiguous(tickets: List<EventTicket>): Boolean {
        // A null or non-numeric seat label returns true from the whole function, not just from the
        // lambda.
        val seats = tickets.filterNot { it.isSeatTypeGA }.map { it.mSeatLabel?.toIntOrNull() ?: return true }.sorted()
        // Example: seats 12, 10, 11 sort to 10, 11, 12 and pass, while 10, 12 fails; duplicate
        // numbers fail. Empty or single-seat lists always pass.
        return seats.zipWithNext().all { (a, b) -> b == a + 1 }
    }
}
