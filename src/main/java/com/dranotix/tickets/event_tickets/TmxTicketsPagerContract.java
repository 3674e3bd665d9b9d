/*
 * Declares the two sides of a view/presenter split for a paged event tickets screen. View holds
 * the UI operations: buttons and action bars, dialogs and labels, loading and progress states,
 * adapter data, and navigation into the transfer, resale, assign and SMS flows. Presenter holds
 * state queries (ticket lists, ids, feature flags) and the handlers for taps, page changes, MFA
 * outcomes and refreshes. Neither interface carries behaviour, so the way they call each other is
 * set only by their implementations. Starting a presenter requires a LifecycleCoroutineScope, so a
 * lifecycle owner must exist before start is called.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dranotix.authenticationsdk.MFAErrorType;
import com.dranotix.tickets.EventOrders;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface;
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.EventUI;

import java.util.List;

public interface TmxTicketsPagerContract {
    /**
     * Every method in View returns void, so the presenter gets no answer back through these calls.
     */
    interface View{
        void showError (String errorMessage);
        void setCurrentPageItem(int item);
        /**
         * The health check payload is nullable and nothing in the signature ties it to show, so
         * implementations must accept a null payload even when show is true.
         */
        void displayHealthCheckRow(boolean show, @Nullable TmxEventListResponseBody.HealthCheck healthCheck);
        void displayPopup();
        void barcodeSelected(int totalPages, boolean selectedToken, TmxEventTicketsResponseBody.EventTicket ticket);
        /**
         * A null url is allowed here, so the sell button setup has to cover the case where no link
         * is available.
         */
        void setupSeekgeekSellButton(@Nullable String url);
        void displayTicketActionActivity(String currentUrl);
        void displayVenueBanner(boolean showVenueBanner);
        void navigateTo(int position);
        void refreshTicketsView();
        void displayMfaForTransfer();
        void displaySeriesDialog();
        /**
         * The two mix flags describe the tickets as a group, and beforeTransfer tells the
         * implementation which of its two label cases applies.
         */
        void showCannotTransferResaleLabel(boolean hasMixOfTransferableAndNonTransferableTickets, boolean hasMixOfSaleableAndNonSaleableTickets, boolean beforeTransfer);

        void displayTransferResaleDisabledPopup(boolean hasMixOfTransferableAndNonTransferableTickets,
                                                boolean hasMixOfSaleableAndNonSaleableTickets);

        /**
         * Triggers the Send flow with the given sms data.
         *
         * @param data sms data to be sent
         */
        void startSendTextSMS(MoreTicketActionsJSInterface.SmsData data);

        /**
         * Start transfer NAM flow with the corresponding eventId.
         *
         * @param eventId        The id of the event.
         */
        void startNAMTransfer(String eventId, EventSource eventSource);

        /**
         * Start resale NAM flow with the corresponding eventId.
         *
         * @param eventId        The id of the event.
         */
        void startNAMResale(String eventId, EventSource eventSource);
        void populateEventList(List<TmxEventTicketsResponseBody.EventTicket> adapterList);
        void showHealthCheckDialog(TmxEventListResponseBody.HealthCheck healthCheck);
        void startAssign(EventUI eventUI);
        void editAssign(EventUI eventUI, List<TmxEventTicketsResponseBody.EventTicket> tickets);
        /**
         * The full list arrives together with its transferable and saleable subsets in one call,
         * so an implementation can replace all adapter data at once. The single ticket argument
         * may be null.
         */
        void swapAdapterData(List<TmxEventTicketsResponseBody.EventTicket> allTickets,
                             List<TmxEventTicketsResponseBody.EventTicket> transferableTickets,
                             List<TmxEventTicketsResponseBody.EventTicket> saleableTickets, @Nullable TmxEventTicketsResponseBody.EventTicket ticket);
        void hideSendButton();
        void displayMoreOptionsButton(boolean isEnabled);
        void setMoreOptionsButtonState(boolean isEnabled);
        void showMoreOptionsButtonBar();
        void hideMoreOptionsButtonBar();
        void displaySendActionButton(boolean isEnabled);
        void displaySellActionButton(boolean isEnabled);
        void hideSellButton();
        void setSellButtonState(boolean isEnabled);
        void setTransferButtonState(boolean isEnabled);
        void setTicketsLoading(boolean isLoading);
        void setTransferButtonProgress(boolean isProgress);
        void setResaleButtonProgress(boolean isProgress);
        /**
         * showCannotResaleLabel is a boxed Boolean and can be null, so an implementation must
         * check it before unboxing or it will throw a NullPointerException.
         */
        void launchResaleWebView(String resaleUrl,
                                 EventSource eventSource,
                                 List<TmxEventTicketsResponseBody.EventTicket> nonSaleableTickets,
                                 Boolean showCannotResaleLabel);
        /**
         * Sends the transfer initiate analytics event for the given tickets.
         */
        void sendTransferInitiateAnalyticEvent(List<TmxEventTicketsResponseBody.EventTicket> transferableTickets, Context applicationContext);

        void updateExperienceActionSheet(boolean isSendEnabled, boolean isSellEnabled, boolean isTransferEnabled);

        void setExperienceButtonState(boolean isEnabled);

        /**
         * Deprecated for callers, but every implementation must still provide it while it stays in
         * the interface.
         */
        @Deprecated
        void showExperienceButtonBar();

        /**
         * Deprecated in the same way as showExperienceButtonBar, and still required from every
         * implementation.
         */
        @Deprecated
        void hideExperienceButtonBar();

        void displayExperienceActionButton(boolean show);

        void displayExperienceMenuItem(boolean show);

        void setResaleActionButtonProgress(boolean isProgress);

        /**
         * Receives the list of ticket actions to show. hideTicketActions is the matching call that
         * removes them.
         */
        void showTicketActions(List<TmxEventTicketsResponseBody.TicketAction> dynamicActions);

        void sendTickets();

        void hideTicketActions();

        void setTicketCardHeight(float height);
    }

    /**
     * Getters expose state that the view reads back, and the void methods are the entry points for
     * user input, MFA results, lifecycle and refresh events.
     */
    interface Presenter {

        void handleTransfer();

        void handleSell();

        /**
         * Starts the transfer flow.
         */
        void startTransfer();

        /**
         * Starts the resale flow.
         */
        void startResale();

        /**
         * The current page index comes with the new list so the receiver can relate the replaced
         * data to the page being shown.
         */
        void updateAdapter(List<TmxEventTicketsResponseBody.EventTicket> allTickets,
                           int currentPage, TmxEventTicketsResponseBody.EventTicket ticket);

        List<TmxEventTicketsResponseBody.EventTicket> getAllTickets();

        /**
         * @return id of the event
         */
        String getEventId();

        String getEventName();
        String getManageTicketsUrl();
        boolean hasHealthCheck();
        boolean hasSaleableTickets();
        boolean isManageTicketsEnabled();
        boolean isManageTicketsLabelEnabled();
        void onPageChanged(int position);
        /**
         * May return null, so callers must check before reading event details.
         */
        @Nullable TmxEventListModel.EventInfo getEventInfo();
        void onHealthCheckMoreInfoTapped();
        boolean hasThirdParty();
        /**
         * The outcome of an MFA challenge for a transfer arrives through one of three callbacks:
         * success, the invalid DVT error, or any other error described by MFAErrorType.
         */
        void onMfaForTransferSuccess();
        void onMfaTransferInvalidDvtError();
        void onMfaForTransferError(MFAErrorType error);
        void doSitWithFriendsTickets();

        void doNotGoingTickets();

        void doUpgradeTickets();

        void experienceBtnClick();
        List<OrderData> getOrderDataList();
        /**
         * Nullable like getEventInfo, so callers need a null check.
         */
        @Nullable EventOrders getPresenceEventOrder();
        void calculateTicketCardHeight();
        boolean isSportsXR();
        String getVenueId();
        boolean isSellEnabledForTickets();
        boolean isTransferEnabledForTickets();
        void updateActionButtonsState(boolean isTicketsAdded);

        void startSendTextSMS(MoreTicketActionsJSInterface.SmsData data);
        void enableRefreshTicketsView();

        void disableRefreshTicketsView();

        boolean isSeatUpgradesModuleDisabled();

        boolean isMoreTicketActionsModuleDisabled();
        void onTransferDismissed();

        /**
         * The scope passed in is bound to a lifecycle, so any coroutine started in it is cancelled
         * when that lifecycle is destroyed.
         */
        void start(LifecycleCoroutineScope lifecycleCoroutineScope);
        /**
         * Transferable tickets have both a getter and a setter. Saleable tickets have only a
         * setter, and their presence is queried through hasSaleableTickets.
         */
        List<TmxEventTicketsResponseBody.EventTicket> getTransferableTickets();

        void setTransferableTickets(List<TmxEventTicketsResponseBody.EventTicket> transferableTickets);

        void setSaleableTickets(List<TmxEventTicketsResponseBody.EventTicket> saleableTickets);

        void onTransferForSeriesOkay();

        void onTransferResaleDisabledLabelClicked();
        /**
         * Loading state appears on both sides of the contract; the View method of the same name
         * shows it on screen.
         */
        void setTicketsLoading(boolean ticketsLoading);
        void onDynamicActionTapped(TmxEventTicketsResponseBody.TicketAction ticketAction);
        void onMoreOptionsTapped();

        void handleRefreshTicketsView();
        EventSource getEventSource();
    }
}
