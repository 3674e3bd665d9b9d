/*
 * Declares the one call the voucher pager takes: a non-null voucher list and the page to open.
 */
package com.dranotix.tickets.event_tickets;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The voucher pager of the ticket access screen.
 */
public interface TmxVoucherPagerContract {
    interface View {
        void displayVouchers(@NonNull List<TmxEventTicketsResponseBody.EventTicket.AddedValue> vouchers, int position);
    }
}
