/*
 * Declares the three roles of a ticket card in a model-view-presenter split. The presenter decides
 * what the card shows. It calls View for the card's fixed parts (seat header, image, action
 * buttons, dialogs and launched pages) and ViewVariant for the part that is redrawn for each
 * ticket state, such as available, posted, resold, transferred, third-party delivery or voided.
 * The card's fragment builds the presenter and hands it the View and then a ViewVariant through
 * takeVariantView, and only after that calls start. Taps on the card come back as the Presenter's
 * tapped methods, while sign-in results and loading broadcasts come back as its on callbacks.
 */
package com.dranotix.tickets.event_tickets;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data.AssignEntity;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;

import java.util.List;

/**
 * One ticket card: its view (TmxSingleTicketView), the state part of the card that changes with
 * the ticket's state (TmxSingleTicketVariantView) and the presenter between them and the model.
 */
public interface TmxSingleTicketContract {

    /**
     * The card's fragment implements this. Its display and launch methods open toasts, sheets,
     * dialogs, web pages or the pager's barcode screen, while its toggle methods change single
     * buttons of the card.
     */
    interface View {
        void applyBranding(TmxEventTicketsResponseBody.EventTicket ticket);

        void checkIfSeatRangeFits();

        /**
         * The position is passed on to the pager's barcodeSelected together with a flag that is
         * false here; displayTicketsForSuperbowl makes the same call with the flag true.
         */
        void displayBarcodedTicket(int position, TmxEventTicketsResponseBody.EventTicket ticket);

        void displayCancelPostedTicket(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayCancelTransferForTicket(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayDownloadError();

        void displayFlashSeatsTickets(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayInfoIcon(boolean show);

        void displayIntentChooser(String pdfName);

        void displayNoInfoTicketHeader();

        void displayParkwhizTickets(TmxEventTicketsResponseBody.EventTicket ticket);

        void displaySeatInfo(String seatInfo);

        /**
         * Takes the section, row and seat items as the presenter built them. The view makes an
         * item invisible when its title, value and label are all blank.
         */
        void displaySeatSupressionViews(SeatSupression seatSupression);

        void displaySectionAndRow(String section, String row);

        void displayTicketDetails(TmxEventTicketsResponseBody.EventTicket ticket, int position);

        void displayTicketImageData(TicketImageData ticketImageData);

        void displayTicketInfo(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayTicketsForSuperbowl(int position, TmxEventTicketsResponseBody.EventTicket ticket);

        void displayTmxToast();

        void displayUPSTrackPackage(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayVerifiedLogo(boolean show);

        void hideEditPostingButton();

        /**
         * When an enclosing fragment implements GoogleWalletCallback, url is handed to it as the
         * Google sign-in token; otherwise url is opened as a web address.
         */
        void launchAddToGoogleWallet(String url, String ticketId);

        void launchCancelPostingWebView(String eventId, String postingId, EventSource source);

        void launchEditListingWebView(String eventId, String postingId, EventSource source);

        void launchLiveStream(String url);

        void launchManagePostingWebView(EventSource source);

        void onAndroidPayPresenceError();

        void setAvailableTicket();

        void showDownloadingProgress(boolean show);

        void showEditPostingButton();

        void showMFAForBarcode();

        void showMFAForSaveToPhone();

        void showNoInternetDialog();

        void showUrl(TmxEventTicketsResponseBody.EventTicket ticket, String url);

        void showViewTicketLoadingProgressBar(boolean show);

        /**
         * The card's view answers by hiding its loading bar and calling back into
         * Presenter.processBarcode, so a presenter that calls this re-enters itself before the
         * call returns.
         */
        void startBindingProcess(String deviceBindingId, String ticketId, EventSource source);

        /**
         * Availability methods change only whether a button is enabled, and visibility methods
         * change only whether it is shown or gone; the view ignores a button id that the card's
         * layout lacks.
         */
        void toggleCancelPostingAvailability(boolean available);

        void toggleCancelPostingVisibility(boolean visible);

        void toggleCancelTransferAvailability(boolean available);

        void toggleCancelTransferVisibility(boolean visible);

        void toggleEditPostingAvailability(boolean available);

        void toggleEditPostingVisibility(boolean visible);

        void toggleManagePostingAvailability(boolean available);

        void toggleManagePostingVisibility(boolean visible);
    }

    /**
     * The state part of the card, handed to the presenter through takeVariantView. Each method
     * stands for one ticket state or one delivery stage, and it receives the values that state's
     * layout needs already taken out of the ticket.
     */
    interface ViewVariant {
        void disableCancelActionForPendingTransfer();

        void displayThirdPartyMobileTransferTicketCompleted(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyMobileTransferTicketDelayed(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyMobileTransferTicketInProgress(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketCompletedFlashSeats(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketCompletedUPS(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketDelayedUPS(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketInProgress();

        void displayThirdPartyTicketInProgressFlashSeats(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketInProgressSuperbowl(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketInProgressUPS(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketPDF();

        void displayThirdPartyTicketParkwhiz(TmxEventTicketsResponseBody.EventTicket ticket);

        void displayThirdPartyTicketReadyBy(int quantity, String month, String day);

        void displayThirdPartyTicketSuperbowl(TmxEventTicketsResponseBody.EventTicket ticket);

        void loadAssignState(String ticketEntryTitle, String ticketEntryDescription, String voucherHolderName, AssignEntity assignEntity);

        void setupAvailableTicket(String entryCopy, @Nullable TmxEventTicketsResponseBody.Delivery deliveryData);

        void setupAvailableTicketForDeliveryType(String entryCopy, String deliveryType);

        /**
         * millisUntilFinished is the time left on the card's countdown; when a countdown runs out,
         * the card's fragment reloads the ticket through loadAvailableTicket(false).
         */
        void setupAvailableTicketWithTimer(TmxEventTicketsResponseBody.EventTicket ticket, long millisUntilFinished);

        void setupCancelActionForPendingTransfer(String transferId, boolean isTicketsLoading);

        void setupCompletedTransfer(String orderNumber, String dateString, String recipientFirstName, String recipientLastName, int ticketCount);

        void setupDelayedTicket();

        void setupFakeTicket(List<String> fakeFanDomainIds);

        void setupPendingTransfer(String orderNumber, boolean isTicketsLoading, String transferId, String transferDate, String recipientFirstName, String recipientLastName, int ticketCount);

        void setupPostedTicket(TmxPostingDetailsResponseBody.TmxPostingItem postingDetails, String orderNumber, boolean isPending, boolean isActionDisabled, int ticketCount, String postingDate, boolean isOrderStatus);

        void setupResoldTicket(TmxPostingDetailsResponseBody.TmxPostingItem postingDetails, String orderNumber, int ticketCount, String buyerOrderDate);

        void setupStreamingAvailableTicket(String entryCopy, @Nullable TmxEventListResponseBody.PromoterBranding promoterBranding);

        void setupStreamingTicketWithTimer(long millisUntilFinished);

        void setupSuppressedVenueTicket(@Nullable String eventTitle, @Nullable String clientVenueUrl);

        void setupThirdPartyNotificationFlashSeatsTicket(TmxEventTicketsResponseBody.EventTicket ticket);

        void setupThirdPartyNotificationTicket(TmxEventTicketsResponseBody.EventTicket ticket);

        void setupThirdPartyTicket(String entryDescription);

        void setupUnavailableTicket(String message);

        void setupUnknownTicketPlaceholder(TmxEventTicketsResponseBody.EventTicket ticket);

        void setupVoidedOrder(List<String> voidedOrderNumbers);

        void showDeviceLimitBottomSheetError(@NonNull String ticketId);

        void showEditCancelActionsForPostedTicket(boolean isHidden, boolean isActionDisabled, boolean isEditHidden, boolean showManageInsteadOfCancel);

        void showSoldDescriptionForResoldTicketWithBusinessDays(TmxPostingDetailsResponseBody.TmxPostingItem postingDetails);

        void showSoldDescriptionForResoldTicketWithEmail();

        void showSoldDescriptionForResoldTicketWithPayoutTiming();

        void showViewTicketLoadingProgressBar(boolean isDownloading);
    }

    /**
     * The card's fragment drives this: it calls start once both views are set, onLoadingChanged on
     * each loading broadcast, and the tapped methods from the card's buttons and icons.
     */
    interface Presenter {
        void cancelPostedTicketTapped();

        void cancelTransferTapped();

        void downloadThirdPartyTicket();

        void editPostedTicketTapped();

        TmxSingleTicketModel getModel();

        int getPosition();

        void loadAvailableTicket(boolean fromRefresh);

        void manageButtonStates();

        void managePostedTicketTapped();

        void onConnectionChanged(boolean isConnected);

        /**
         * The card's fragment calls this with fromRefresh set to true for every local
         * is_loading_action broadcast, passing isLoading as false when the broadcast carries no
         * flag.
         */
        void onLoadingChanged(boolean isLoading, boolean fromRefresh);

        /**
         * Called when the sign-in check started by View.showMFAForBarcode succeeds. The
         * save-to-phone pair has its own launcher, so each success resumes only the action that
         * asked for it.
         */
        void onMFASuccessForBarcode();

        void onMFASuccessForSaveToPhone();

        void onPendingTransferManageCancelButton();

        void onPostedTicketManageCancelEditActions();

        void onSaveToAndroidPayClicked();

        void processBarcode();

        void setupEditPostingAvailability();

        void showPdfViewer();

        /**
         * The scope is the scope of the fragment's view, so coroutines launched in it are
         * cancelled when the card's view is destroyed.
         */
        void start(boolean fromRefresh, @NonNull LifecycleCoroutineScope lifecycleScope);

        /**
         * The card's fragment calls this before start, after it has given the presenter its View.
         */
        void takeVariantView(TmxSingleTicketContract.ViewVariant viewVariant);

        void ticketDetailsTapped();

        void ticketInfoIconTapped();

        void viewBarcodeTapped();

        void viewFlashSeatsTapped();

        void viewParkwhizTapped();

        void viewSuperbowlTapped();

        void viewUPSTrackPackageTapped();

        void watchOnTapped();
    }
}
