/*
 * The model owns the voucher list. start shows it from page 0, and swapVouchers rebuilds it from
 * the given tickets before showing it at the given page.
 */
package com.dranotix.tickets.event_tickets;

import com.dranotix.tickets.base.BasePresenter;

import java.util.List;

/**
 * Hands the vouchers of the model to the voucher pager, first from its first page, then after each
 * update from the page the pager is on.
 */
class TmxVoucherPagerPresenter extends BasePresenter<TmxVoucherPagerContract.View> {
    private final TmxVoucherModel model;

    TmxVoucherPagerPresenter(TmxVoucherModel model) {
        this.model = model;
    }

    @Override
    public void start() {
        // With no view attached nothing is shown, but the model keeps its list for a later start.
        if (getView() != null) {
            getView().displayVouchers(model.getVouchers(), 0);
        }
    }

    void swapVouchers(List<TmxEventTicketsResponseBody.EventTicket> tickets, int position) {
        // The model is rebuilt even when no view is attached, so a later start shows the new
        // vouchers, though from page 0.
        model.createVouchers(tickets);
        if (getView() != null) {
            getView().displayVouchers(model.getVouchers(), position);
        }
    }
}
