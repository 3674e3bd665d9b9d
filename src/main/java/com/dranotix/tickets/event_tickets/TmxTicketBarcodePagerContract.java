/*
 * Defines how the barcode pager view and presenter work together: the presenter sends the ticket
 * list, start page, background image and color to the view, and the view reports page changes.
 */
package com.dranotix.tickets.event_tickets;

import androidx.annotation.ColorInt;

import java.util.List;

interface TmxTicketBarcodePagerContract {
    interface View {

        void displayTickets(List<TmxEventTicketsResponseBody.EventTicket> allTickets, int allTicketsIndex);
        void displayBackgroundImage(String imageUrl, @ColorInt int firstColor);
        int getCurrentPagerIndexPosition();

        void showTOTPModal();
    }

    interface Presenter {
        void start();
        void swapTickets(List<TmxEventTicketsResponseBody.EventTicket> allTickets, int allTicketsIndex);
        void pageChanged(int index);
        /**
         * Maps a pager page to that ticket's index in the full ticket list.
         */
        int getCurrentTicketIndex(int viewPagerIndex);
    }

    interface BackgroundChangeListener {
        void onBackgroundChanged(String imageUrl, int vipColor, int currentItem);
    }
}
