/*
 * When the response has a non-empty voidedOrders list, the VoidTicketMapper turns it into one
 * ticket, which is put first in the ticket list; a null list is replaced with a new list holding
 * that ticket.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.TmxEventListModel

internal class HostVoidedOrderAdder(
    val eventInfo: TmxEventListModel.EventInfo,
    private val voidMapper: VoidTicketMapper
) : VoidedOrderAdder {
    override fun setupTicketAsVoidedOrderIfNeeded(eventTickets: TmxEventTicketsResponseBody) {
        eventTickets.let { eventTicketBody ->
            eventTicketBody.voidedOrders?.takeIf { it.isNotEmpty() }?.also { voidedOrders ->
                eventTicketBody.tickets?.add(0, voidMapper.map(voidedOrders, eventInfo))
                    ?: run { eventTicketBody.tickets = mutableListOf(voidMapper.map(voidedOrders, eventInfo)) }
            }
        }
    }
}
