/*
 * Flattens the added-value entries (vouchers) of a list of tickets into one list, in ticket order.
 * A null ticket list leaves the voucher list empty.
 */
package com.dranotix.tickets.event_tickets;

import java.util.ArrayList;
import java.util.List;

class TmxVoucherModel {
    private List<TmxEventTicketsResponseBody.EventTicket.AddedValue> vouchers;

    TmxVoucherModel(List<TmxEventTicketsResponseBody.EventTicket> voucherTickets) {
        vouchers = new ArrayList<>();
        if (voucherTickets != null) {
            createVouchers(voucherTickets);
        }
    }

    /**
     * Clears the list first, so calling this again replaces the earlier vouchers instead of
     * appending to them. Tickets whose addedValues is null or empty add nothing.
     */
    void createVouchers(List<TmxEventTicketsResponseBody.EventTicket> voucherTickets) {
        vouchers.clear();
        for (TmxEventTicketsResponseBody.EventTicket ticket : voucherTickets) {
            if (ticket.addedValues != null && !ticket.addedValues.isEmpty()) {
                vouchers.addAll(ticket.addedValues);
            }
        }
    }

    /**
     * Returns the internal list itself, not a copy, so later createVouchers calls show through to
     * callers holding it.
     */
    List<TmxEventTicketsResponseBody.EventTicket.AddedValue> getVouchers() {
        return vouchers;
    }
}
