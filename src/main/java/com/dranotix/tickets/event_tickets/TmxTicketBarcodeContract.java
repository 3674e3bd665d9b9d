/*
 * Declares the contract of one barcode page. View covers what the page renders: the secure entry
 * barcode, delayed or deliverable tickets, seat data and restrictions, wallet buttons,
 * colorization, progress and the offline dialog. Presenter covers the page's start and its button
 * actions. Presenter.start takes Resources and a flag for a sale-unit update, and updateTickets
 * appears on both sides with the same ticket type.
 */
package com.dranotix.tickets.event_tickets;

import android.content.res.Resources;

import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.ui.TicketPreviewUI;

import java.util.List;

/**
 * One barcode page of the ticket access screen: TmxTicketBarcodeView and its presenter.
 */
public interface TmxTicketBarcodeContract {
    interface View {
        void applyLiveNationColorization(String backgroundColor, String textFillColor, String barcodeGateColor);
        void disableScreenCapture();
        void displayAndroidPay(String androidPayUrl, String eventId);
        void displayAssignTicket(TicketPreviewUI ticketPreview, int urlStringResId);
        void displayCustomerName(String customerName);
        void displayCustomerReferenceNumber(String referenceNumber);
        void displayDelayedTicket();
        void displayDeliverableTicket(String validationMethod, boolean isTransfer);
        void displayEntryGate(String entryGate);
        void displayGoogleWallet(String url, TmxEventTicketsResponseBody.EventTicket ticket);
        void displayGoogleWalletButton(boolean show);
        void displaySaveToPhoneButton(boolean show);
        void displaySeatRestrictions(List<TMXSeatData.SeatRestriction> restrictions);
        void displaySeatSupressionViews(SeatSupression seatSupression);
        void displaySecuredEntryView(String screenshotToken, boolean shouldAnimate);
        void displaySuperBowlTicket(String section, String row, String seat, TmxEventTicketsResponseBody.Delivery delivery);
        void displayTicketHeading(String heading);
        /**
         * The one View method that returns a value rather than displaying something or reacting to
         * an action.
         */
        boolean isAppSupportingColorization();
        void showNoInternetDialog();
        void showProgress(boolean visible);
        void updateTickets(TmxEventTicketsResponseBody.EventTicket ticketInfo);
    }

    /**
     * getEventId and getTicketId are the Presenter's only queries; its other methods are actions
     * that return nothing.
     */
    interface Presenter {
        String getEventId();
        String getTicketId();
        void handleLiveNationColorization();
        void saveToAndroidPayClicked();
        void saveToGoogleWalletClicked();
        /**
         * The flag and the Resources both arrive at start, so the caller decides then whether the
         * start follows a sale-unit update.
         */
        void start(boolean isSaleUnitUpdate, Resources resources);
        void updateTickets(TmxEventTicketsResponseBody.EventTicket eventTicket);
    }
}
