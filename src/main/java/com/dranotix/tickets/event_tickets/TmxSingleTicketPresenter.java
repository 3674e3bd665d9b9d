/*
 * Drives the view for one ticket: it reads the ticket, event and config from the model and
 * ConfigManager, picks which of many layouts the view and its variant show, and handles taps such
 * as barcode, transfer, resale, wallet and third-party PDF actions. start stores the coroutine
 * scope and builds the ticket through initTicket. initTicket either sorts third-party resale by
 * order status and provider, or walks an ordered chain of transfer, posting, void, assign and
 * delivery states before falling back to initAvailableTicket. takeVariantView must supply the
 * variant before start, onLoadingChanged or loadAvailableTicket run, and start must run before any
 * MFA check, because the check uses the stored scope. The presenter is also the Volley success and
 * error listener for the PDF download, so the result comes back through onResponse or
 * onErrorResponse.
 */
package com.dranotix.tickets.event_tickets;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranotix.authenticationsdk.VenueSuppressionRule;
import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.Delivery;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListModel;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.mfa.MFATokenVerifier;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.PSDKBridge;
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data.AssignEntityKt;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;
import com.dranotix.tickets.util.Log;

import kotlin.Unit;

import java.util.List;

/**
 * Implements both Volley listener interfaces so it can hand itself to the model as the success and
 * error callback of the third-party PDF download.
 */
public class TmxSingleTicketPresenter extends BasePresenter<TmxSingleTicketContract.View>
        implements TmxSingleTicketContract.Presenter, Response.Listener<byte[]>, Response.ErrorListener {

    private static final String TAG = TmxSingleTicketPresenter.class.getSimpleName();
    /**
     * Same text as the literal fallback name used in downloadThirdPartyTicket when the ticket has
     * no order id.
     */
    static final String TEMP_PDF_FILE_NAME = "tempThirdPartyTicket";
    static final String TMX_PDF_PROVIDER_NAME = "TmxProvider";

    private final TmxSingleTicketModel mModel;
    /**
     * Holds the region, source and feature flags that decide button visibility, MFA, device
     * binding and venue suppression.
     */
    private ConfigManager mConfigManager;
    /**
     * Last connectivity value passed to onConnectionChanged; it starts false, so a first call
     * reporting no connection does nothing.
     */
    private boolean isConnected;
    /**
     * Built once in the constructor from the ticket the model holds at that time; initTicket asks
     * it for suppression views at the end of every render.
     */
    private SeatSupressionManager mSeatSupressionManager;
    /**
     * Set only in start and handed to MFATokenVerifier, so MFA checks need start to have run
     * first.
     */
    private LifecycleCoroutineScope lifecycleScope;
    /**
     * Second view target that receives most state-specific layouts; it is null until
     * takeVariantView is called, and every render path uses it.
     */
    private TmxSingleTicketContract.ViewVariant viewVariant;

    public enum ThirdPartyOrderState {
        POSTED,
        SENT,
        COMPLETED,
        ERROR,
        THIRD_PARTY_CONFIRMED,
        THIRD_PARTY_NOTIFICATION,
        THIRD_PARTY_DELAYED
    }

    TmxSingleTicketPresenter(TmxSingleTicketModel model,
                             @NonNull ConfigManager configManager,
                             SeatSupressionLabels seatSupressionLabels) {
        this.mModel = model;
        this.mConfigManager = configManager;
        // Takes the ticket from the model, so the model must already hold ticket info when the
        // presenter is built.
        this.mSeatSupressionManager = new SeatSupressionManager(
                mConfigManager,
                mModel.getTicketInfo(),
                seatSupressionLabels
        );
    }

    private void cancelPostingNAM() {
        // Reads the posting id from the ticket's posting, so this is only reachable for tickets
        // that have a posting.
        getView().launchCancelPostingWebView(mModel.getEventInfo().mEventId,
                mModel.getTicketInfo().mPosting.getPostingId(),
                mModel.getTicketSource());
    }

    private void cancelPostingNative() {
        getView().displayCancelPostedTicket(mModel.getTicketInfo());
    }

    private void editListingNAM() {
        getView().launchEditListingWebView(mModel.getEventInfo().mEventId,
                mModel.getTicketInfo().mPosting.getPostingId(),
                mModel.getTicketSource());
    }

    private void handleAndroidPayPresence() {
        final EventTicket eventTicket = mModel.getTicketInfo();
        // TextUtils.isEmpty treats both null and "" as no JWT, so either case shows the wallet
        // error instead of a URL.
        if (!TextUtils.isEmpty(mModel.getAndroidWalletJwt())) {
            // The save link is the fixed Google Pay save prefix with the raw JWT appended, for
            // example a JWT "abc" becomes the prefix followed by "abc".
            getView().showUrl(eventTicket,
                    "https://pay.google.com/gp/v/save/" + mModel.getAndroidWalletJwt());
        } else {
            getView().onAndroidPayPresenceError();
        }
    }

    /**
     * Chooses the layout for a ticket with no transfer, posting or void state; the checks run in
     * priority order and the first match wins.
     */
    private void initAvailableTicket(EventTicket eventTicket, boolean fromRefresh) {
        getView().setAvailableTicket();
        // A streaming event with a countdown is tested first, so the timer layout wins over the
        // plain streaming layout.
        if (eventTicket.mStreamingEvent && mModel.shouldShowCountDownTimer()) {
            viewVariant.setupStreamingTicketWithTimer(mModel.getCountDownDuration());
        } else {
            if (eventTicket.mStreamingEvent) {
                viewVariant.setupStreamingAvailableTicket(
                        eventTicket.getEntryGate(), eventTicket.mPromoterBranding);
            } else if (mModel.shouldShowCountDownTimer()) {
                viewVariant.setupAvailableTicketWithTimer(eventTicket, mModel.getCountDownDuration());
            } else {
                // Exact-case comparison: only a non-empty type other than "NONE" and "UNKNOWN"
                // counts as a real delivery service here.
                if (eventTicket.mDeliveryServiceType != null
                        && eventTicket.mDeliveryServiceType.length() != 0
                        && !eventTicket.mDeliveryServiceType.equals("NONE")
                        && !eventTicket.mDeliveryServiceType.equals("UNKNOWN")) {
                    viewVariant.setupAvailableTicketForDeliveryType(eventTicket.getEntryGate(),
                            eventTicket.mDeliveryServiceType);
                } else {
                    // Because && binds tighter than ||, this reads AVAILABLE or (NOT AVAILABLE and
                    // not a refresh and a barcode or barcode URL present); e.g. "not available"
                    // with barcode "X" and fromRefresh false shows the available layout, but with
                    // fromRefresh true falls to the unavailable layout.
                    if ("AVAILABLE".equalsIgnoreCase(eventTicket.mRenderStatus)
                            || "NOT AVAILABLE".equalsIgnoreCase(eventTicket.mRenderStatus)
                            && !fromRefresh
                            && (!TextUtils.isEmpty(eventTicket.getBarcode())
                            || !TextUtils.isEmpty(eventTicket.getBarcodeUrl()))) {
                        viewVariant.setupAvailableTicket(eventTicket.getEntryGate(), eventTicket.mDelivery);
                    } else if ("NOT AVAILABLE".equalsIgnoreCase(eventTicket.mRenderStatus)) {
                        viewVariant.setupUnavailableTicket(eventTicket.getEntryGate());
                    }
                }
            }
        }
    }

    /**
     * Renders third-party resale tickets by order status first and provider second; within each
     * status the provider checks run UPS, Flash Seats, Parkwhiz, Superbowl, mobile transfer, then
     * the generic case.
     */
    private void initThirdPartyResale() {
        getView().displayVerifiedLogo(true);
        // For Superbowl the info icon that initTicket may have shown is hidden again and seat info
        // is displayed instead.
        if (mModel.isSuperbowl()) {
            getView().displayInfoIcon(false);
            getView().displaySeatInfo(mModel.getSeatInfo());
        }
        final EventTicket eventTicket = mModel.getTicketInfo();
        if ("COMPLETED".equalsIgnoreCase(eventTicket.mOrderStatus)) {
            if (mModel.isUPS()) {
                viewVariant.displayThirdPartyTicketCompletedUPS(eventTicket);
            } else if (mModel.isFlashSeats()) {
                viewVariant.displayThirdPartyTicketCompletedFlashSeats(eventTicket);
            } else if (mModel.isParkwhiz()) {
                // Parkwhiz uses one layout for completed, confirmed and notification states alike.
                viewVariant.displayThirdPartyTicketParkwhiz(eventTicket);
            } else if (mModel.isSuperbowl()) {
                viewVariant.displayThirdPartyTicketSuperbowl(eventTicket);
            } else if (mModel.isMobileTransfer()) {
                viewVariant.displayThirdPartyMobileTransferTicketCompleted(eventTicket);
            } else {
                viewVariant.displayThirdPartyTicketPDF();
            }
        } else if ("CONFIRMED".equalsIgnoreCase(eventTicket.mOrderStatus)) {
            if (mModel.isUPS()) {
                viewVariant.displayThirdPartyTicketInProgressUPS(eventTicket);
            } else if (mModel.isFlashSeats()) {
                viewVariant.displayThirdPartyTicketInProgressFlashSeats(eventTicket);
            } else if (mModel.isParkwhiz()) {
                viewVariant.displayThirdPartyTicketParkwhiz(eventTicket);
            } else if (mModel.isSuperbowl()) {
                viewVariant.displayThirdPartyTicketInProgressSuperbowl(eventTicket);
            } else if (mModel.isMobileTransfer()) {
                viewVariant.displayThirdPartyMobileTransferTicketInProgress(eventTicket);
            } else {
                String month = mModel.getMonthFromDate();
                String day = mModel.getDayFromDate();
                // Both month and day must be non-empty for a ready-by date; e.g. month "Mar" with
                // an empty day shows the in-progress layout instead.
                boolean hasDate = !TextUtils.isEmpty(month)
                        && !TextUtils.isEmpty(day);
                if (mModel.isTicketInProgress() || !hasDate) {
                    viewVariant.displayThirdPartyTicketInProgress();
                } else {
                    viewVariant.displayThirdPartyTicketReadyBy(
                            eventTicket.mThirdPartySeatQty,
                            month, day);
                }
            }
        } else if ("TICKET_NOTIFICATION".equalsIgnoreCase(eventTicket.mOrderStatus)) {
            if (mModel.isUPS()) {
                viewVariant.displayThirdPartyTicketDelayedUPS(eventTicket);
            } else if (mModel.isFlashSeats()) {
                viewVariant.setupThirdPartyNotificationFlashSeatsTicket(eventTicket);
            } else if (mModel.isParkwhiz()) {
                viewVariant.displayThirdPartyTicketParkwhiz(eventTicket);
            } else if (mModel.isMobileTransfer()) {
                viewVariant.displayThirdPartyMobileTransferTicketDelayed(eventTicket);
            } else {
                viewVariant.setupThirdPartyNotificationTicket(eventTicket);
            }
        } else {
            // Any other order status, including null, gets the unknown-ticket placeholder.
            viewVariant.setupUnknownTicketPlaceholder(eventTicket);
        }
    }

    /**
     * Rebuilds the whole ticket UI; it runs on start and again on every loading change, so every
     * branch must be safe to repeat.
     */
    private void initTicket(boolean fromRefresh) {
        final EventTicket eventTicket = mModel.getTicketInfo();

        getView().applyBranding(eventTicket);

        getView().displaySectionAndRow(
                mModel.getDisplayTextForLabel(eventTicket.mSectionLabel),
                mModel.getDisplayTextForLabel(eventTicket.mRowLabel)
        );

        // Non-GA third-party resale shows only the info icon; everything else gets seat info here,
        // though initThirdPartyResale can still change this for Superbowl.
        if (mModel.isValidThirdPartyResale() && !mModel.isGeneralAdmission()) {
            getView().displayInfoIcon(true);
        } else {
            //displays for general admission 3rd party and all non-3rd party tickets
            getView().displaySeatInfo(mModel.getSeatInfo());
        }

        if (mModel.isValidThirdPartyResale()) {
            initThirdPartyResale();
        } else {
            // The state checks below are exclusive and ordered: venue suppression beats transfer
            // status, which beats posting status, voids, fake, assign, identity entry, delayed and
            // finally the available layouts.
            TmxSuppressedVenueStatus venueStatus = shouldSuppressVenue();
            if (venueStatus instanceof TmxSuppressedVenueStatus.TmxSuppressedVenue) {
                TmxSuppressedVenueStatus.TmxSuppressedVenue tmxSuppressedVenue = (TmxSuppressedVenueStatus.TmxSuppressedVenue) venueStatus;
                viewVariant.setupSuppressedVenueTicket(tmxSuppressedVenue.getAppName(), tmxSuppressedVenue.getAppUrl());
            } else if ("TRANSFER PENDING".equalsIgnoreCase(eventTicket.mTransferStatus)) {
                viewVariant.setupPendingTransfer(eventTicket.mOrderId,
                        mModel.isTicketsLoading(),
                        eventTicket.mTransferId,
                        eventTicket.mTransferDate,
                        mModel.getFirstName(),
                        mModel.getLastName(),
                        eventTicket.mTransferSentCount);

                getView().checkIfSeatRangeFits();
            } else if ("TRANSFER COMPLETE".equalsIgnoreCase(eventTicket.mTransferStatus)) {
                viewVariant.setupCompletedTransfer(eventTicket.mOrderId, eventTicket.mTransferDate,
                        mModel.getFirstName(), mModel.getLastName(), eventTicket.mTransferClaimedCount);
                getView().checkIfSeatRangeFits();
            } else if ("POSTED".equalsIgnoreCase(eventTicket.mPostingStatus)) {
                // Posted and pending-posted differ only in the third argument; a missing posting
                // passes an empty add date instead of failing.
                viewVariant.setupPostedTicket(eventTicket.mPosting,
                        eventTicket.mOrderId,
                        false,
                        mModel.isTicketsLoading(),
                        eventTicket.mResaleListedCount,
                        eventTicket.mPosting != null ? eventTicket.mPosting.getAddDatetime() : "",
                        mModel.isF2FExchangeEnabled());
            } else if ("PENDING POSTED".equalsIgnoreCase(eventTicket.mPostingStatus)) {
                viewVariant.setupPostedTicket(eventTicket.mPosting,
                        eventTicket.mOrderId,
                        true,
                        mModel.isTicketsLoading(),
                        eventTicket.mResaleListedCount,
                        eventTicket.mPosting != null ? eventTicket.mPosting.getAddDatetime() : "",
                        mModel.isF2FExchangeEnabled());
            } else if ("SOLD".equalsIgnoreCase(eventTicket.mPostingStatus)) {
                viewVariant.setupResoldTicket(eventTicket.mPosting,
                        eventTicket.mOrderId,
                        eventTicket.mResaleSoldCount,
                        eventTicket.mPosting != null ? eventTicket.mPosting.getAddDatetime() : "");
            } else if (eventTicket.isVoidedOrder) {
                getView().displayVerifiedLogo(eventTicket.mThirdPartyResale);
                viewVariant.setupVoidedOrder(eventTicket.voidedOrderIds);
            } else if (eventTicket.isFakeTicket) {
                getView().displayNoInfoTicketHeader();
                getView().displayVerifiedLogo(eventTicket.mThirdPartyResale);
                viewVariant.setupFakeTicket(eventTicket.voidedOrderIds);
            } else if (eventTicket.getAssign() != null && mModel.getTicketInfo().mTicketId != null && mModel.getTicketInfo().mEventId != null) {
                PSDKBridge psdkBridge = AssignInjector.INSTANCE.getPSDKBridge();
                if (psdkBridge != null) {
                    viewVariant.loadAssignState(
                            mModel.getOrderId(),
                            mModel.getEventInfo().mEventId,
                            mModel.getEventInfo().mEventName,
                            AssignEntityKt.mapToData(eventTicket.getAssign(),
                                    mModel.getTicketInfo().mTicketId,
                                    mModel.getTicketInfo().mEventId,
                                    psdkBridge.getCurrentUser()));
                }
            } else if (eventTicket.isIdentityEntry()) {
                viewVariant.setupAvailableTicket(eventTicket.getEntryGate(), eventTicket.mDelivery);
            } else if (eventTicket.isInDelayedStatus() &&
                    (null == eventTicket.mDeliveryServiceType
                            || "NONE".equalsIgnoreCase(eventTicket.mDeliveryServiceType)
                            || "UNKNOWN".equalsIgnoreCase(eventTicket.mDeliveryServiceType))) {
                if (eventTicket.isThirdPartyType()) {
                    viewVariant.setupThirdPartyTicket(eventTicket.getEntryGate());
                } else {
                    viewVariant.setupDelayedTicket();
                }
            } else {
                initAvailableTicket(eventTicket, fromRefresh);
            }
        }
        // Image data and seat suppression views are applied after every branch, third-party or
        // not.
        getView().displayTicketImageData(getModel().getTicketImageData());
        getView().displaySeatSupressionViews(mSeatSupressionManager.invoke());
    }

    private boolean isArchticsOnly() {
        return mConfigManager.isArchticsOnly();
    }

    /**
     * Hides cancel-transfer for HOST or ARCHTICS events in UK/IE, HOST events in Australia, New
     * Zealand or Mexico, and any SPORTXR or MICROFLEX event; e.g. an ARCHTICS event in Australia
     * still shows it, enabled only when connected.
     */
    private void setupCancelTransfer(EventSource eventSource, boolean connected) {
        boolean hideCancelTransferAction = eventSource == EventSource.HOST
                && (mConfigManager.isUK() || mConfigManager.isIE())
                ||
                eventSource == EventSource.ARCHTICS
                        && (mConfigManager.isUK() || mConfigManager.isIE())
                || eventSource == EventSource.HOST
                && (mConfigManager.isAustralia() || mConfigManager.isNewZealand())
                || eventSource == EventSource.HOST
                && mConfigManager.isMx()
                || eventSource == EventSource.SPORTXR
                || eventSource == EventSource.MICROFLEX;
        if (hideCancelTransferAction) {
            getView().toggleCancelTransferVisibility(false);
        } else {
            getView().toggleCancelTransferVisibility(true);
            getView().toggleCancelTransferAvailability(connected);
        }
    }

    /**
     * MFA is considered only when the ticket asks for it, the ticket is not delayed and MFA is on
     * in config; callers then also check the per-source setting.
     */
    private boolean shouldCheckMFA() {
        return mModel.getTicketInfo().isMfaOnViewBarcodeEnabled()
                && !mModel.getTicketInfo().isInDelayedStatus()
                && mConfigManager.isMfaEnabled();
    }

    /**
     * Binding needs both the ticket's requirement and the config flag; viewBarcodeTapped passes
     * mConfigManager here.
     */
    private boolean shouldStartBinding(ConfigManager configManager) {
        return mModel.getTicketInfo().isDeviceKeyBindingRequired() &&
                configManager.isSafetixDeviceBindingEnabled();
    }

    /**
     * Only HOST events can be suppressed; the first rule listing this venue whose identifier
     * differs from the unsuppress identifier supplies the app name and URL.
     */
    private TmxSuppressedVenueStatus shouldSuppressVenue() {
        String tmxChannelResolutionID = mConfigManager.getVenueUnsuppressRuleIdentifier();
        List<VenueSuppressionRule> venueSuppressionRules = mConfigManager.getVenueSuppressionRule();
        String venueId = mModel.getEventInfo().mEventVenueId;
        if (mModel.getEventInfo().mSource == EventSource.HOST) {
            for (VenueSuppressionRule venueSuppressionRule : venueSuppressionRules) {
                List<String> venueIds = venueSuppressionRule.getVenueDiscoveryIds();
                if (venueIds != null && venueIds.contains(venueId)) {
                    final String appUrl = venueSuppressionRule.getAppUrl();
                    final String appName = venueSuppressionRule.getAppName();
                    final String ruleIdentifier = venueSuppressionRule.getRuleIdentifier();
                    // A listed rule whose identifier equals the unsuppress identifier is skipped
                    // and the loop goes on, so a later rule for the same venue can still suppress
                    // it. ruleIdentifier must be non-null because equals is called on it.
                    if (!ruleIdentifier.equals(tmxChannelResolutionID)) {
                        return new TmxSuppressedVenueStatus.TmxSuppressedVenue(appName, appUrl);
                    }
                }
            }
        }
        return TmxSuppressedVenueStatus.TmxNotSuppressedVenueStatus.INSTANCE;
    }

    @Override
    public void cancelPostedTicketTapped() {
        // Archtics-only configs cancel through a web view built from event id, posting id and
        // source; others use the native cancel screen.
        if (isArchticsOnly()) {
            cancelPostingNAM();
        } else {
            cancelPostingNative();
        }
    }

    @Override
    public void cancelTransferTapped() {
        getView().displayCancelTransferForTicket(mModel.getTicketInfo());
    }

    @Override
    public void downloadThirdPartyTicket() {
        EventTicket ticketInfo = mModel.getTicketInfo();
        Delivery delivery = ticketInfo.mDelivery;
        String pdfUrl = delivery != null ? delivery.mThirdPartyUrl : null;
        // Both a missing delivery and an empty URL end here with a log line and a toast, and no
        // download starts.
        if (pdfUrl == null || pdfUrl.length() == 0) {
            com.dranotix.tickets.util.Log.e(TAG, "3PE pdf url is empty or null");
            getView().displayTmxToast();
        } else {
            boolean validOrderId = ticketInfo.mOrderId != null && ticketInfo.mOrderId.length() != 0;
            // The order id names the file, e.g. order "12-345" gives "12-345.pdf"; without one
            // every such ticket shares "tempThirdPartyTicket.pdf".
            String pdfFileName = String.format("%s.pdf", validOrderId ? ticketInfo.mOrderId : "tempThirdPartyTicket");
            // A file already on disk is opened without downloading; since showPdfViewer deletes
            // the file after opening it, this only happens when a file of that name is still
            // present.
            if (mModel.fileExists(pdfFileName)) {
                mModel.setDownloadPdfName(pdfFileName);
                showPdfViewer();
            } else {
                getView().showDownloadingProgress(true);
                mModel.setDownloadFileName(pdfFileName);
                // This presenter is both listeners, so completion arrives in onResponse and
                // failure in onErrorResponse.
                mModel.downloadThirdPartyTicket(pdfUrl, this, this);
            }
        }
    }

    @Override
    public void editPostedTicketTapped() {
        editListingNAM();
    }

    public TmxEventListModel.EventInfo getEventInfo() {
        return mModel.getEventInfo();
    }

    @Override
    public TmxSingleTicketModel getModel() {
        return this.mModel;
    }

    @Override
    public int getPosition() {
        return mModel.getPosition();
    }

    @Override
    public void loadAvailableTicket(boolean fromRefresh) {
        initAvailableTicket(mModel.getTicketInfo(), fromRefresh);
    }

    @Override
    public void manageButtonStates() {
        // Connectivity is read here from TmxNetworkUtil rather than from the value given to
        // onConnectionChanged.
        final EventSource eventSource = getEventInfo().mSource;
        boolean connected = TmxNetworkUtil.isDeviceConnected();
        if (eventSource == EventSource.MICROFLEX
                || eventSource == EventSource.SPORTXR
                || mConfigManager.isUKEnvironment()
                || mConfigManager.isNewZealand()
                || mConfigManager.isAustralia()) {
            getView().toggleEditPostingVisibility(false);
        } else {
            getView().toggleEditPostingVisibility(true);
            getView().toggleEditPostingAvailability(connected);
        }

        // && binds tighter than ||, so the last clause hides posting actions only for ARCHTICS
        // events outside both US and Canada; other sources there keep them.
        if (eventSource == EventSource.MICROFLEX
                || eventSource == EventSource.SPORTXR
                || mConfigManager.isUKEnvironment()
                || mConfigManager.isNewZealand()
                || mConfigManager.isAustralia()
                || !mConfigManager.isUS()
                && !mConfigManager.isCanada()
                && mModel.getEventInfo().mSource == EventSource.ARCHTICS) {
            getView().toggleManagePostingVisibility(false);
            getView().toggleCancelPostingVisibility(false);
        } else {
            // With the assign flow on, only manage-posting is toggled, otherwise only
            // cancel-posting; the other control's visibility is left as it was.
            if (mConfigManager.isAssignFlowEnabled()) {
                getView().toggleManagePostingVisibility(true);
                getView().toggleManagePostingAvailability(connected);
            } else {
                getView().toggleCancelPostingVisibility(true);
                getView().toggleCancelPostingAvailability(connected);
            }
        }

        setupCancelTransfer(eventSource, connected);
    }

    @Override
    public void managePostedTicketTapped() {
        getView().launchManagePostingWebView(mModel.getEventInfo().mSource);
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Buttons are refreshed only on a real change, and the field is updated afterwards.
        if (this.isConnected != isConnected) {
            manageButtonStates();
            this.isConnected = isConnected;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getView().showDownloadingProgress(false);
        getView().displayDownloadError();
    }

    @Override
    public void onLoadingChanged(boolean isLoading, boolean fromRefresh) {
        // Several layouts take the loading flag, so it is stored before the full re-render.
        mModel.setIsTicketsLoading(isLoading);
        initTicket(fromRefresh);
    }

    @Override
    public void onMFASuccessForBarcode() {
        // The view can be detached by the time MFA reports back, so nothing is shown then.
        if (getView() != null) {
            getView().displayBarcodedTicket(
                    mModel.getPosition(),
                    mModel.getTicketInfo());
        }
    }

    @Override
    public void onMFASuccessForSaveToPhone() {
        if (getView() != null) {
            handleAndroidPayPresence();
        }
    }

    @Override
    public void onPendingTransferManageCancelButton() {
        // Archtics-only configs keep the cancel action even outside US and Canada.
        if (mConfigManager.isUS() || mConfigManager.isCanada() || mConfigManager.isArchticsOnly()) {
            viewVariant.setupCancelActionForPendingTransfer(mModel.getTicketInfo().mTransferId, mModel.isTicketsLoading());
        } else {
            viewVariant.disableCancelActionForPendingTransfer();
        }
    }

    @Override
    public void onPostedTicketManageCancelEditActions() {
        // Outside US and Canada this does nothing, leaving the variant's edit/cancel actions as
        // they were.
        if (mConfigManager.isUS() || mConfigManager.isCanada()) {
            viewVariant.showEditCancelActionsForPostedTicket(false,
                    mModel.isTicketsLoading(),
                    mModel.isF2FExchangeEnabled(),
                    mConfigManager.isAssignFlowEnabled());
        }

    }

    @Override
    public void onResponse(byte[] responses) {
        getView().showDownloadingProgress(false);
        // A null body only hides the progress; no viewer or error is shown.
        if (responses != null) {
            // The model returns the saved file's name, which showPdfViewer then reads back.
            String pdfName = mModel.saveToInternalStorage(responses);
            mModel.setDownloadPdfName(pdfName);
            showPdfViewer();
        }
    }

    public void onResoldTicketManageSoldDescription(TmxPostingDetailsResponseBody.TmxPostingItem tmxPostingItem) {
        // US and Canada get a business-days description, Sweden an email one, and every other
        // region payout timing.
        if (mConfigManager.isUS() || mConfigManager.isCanada()) {
            viewVariant.showSoldDescriptionForResoldTicketWithBusinessDays(tmxPostingItem);
        } else if (mConfigManager.isSweden()) {
            viewVariant.showSoldDescriptionForResoldTicketWithEmail();
        } else {
            viewVariant.showSoldDescriptionForResoldTicketWithPayoutTiming();
        }

    }

    @Override
    public void onSaveToAndroidPayClicked() {
        // Without MFA, or with MFA off for this ticket source, the wallet link is shown directly.
        if (shouldCheckMFA()) {
            if (mConfigManager.isMfaEnabledForSource(mModel.getTicketSource())) {
                final String memberId = mModel.getMemberId();
                new MFATokenVerifier().verify(
                        lifecycleScope,
                        memberId,
                        success -> {
                            // The verifier reports a boolean; failure asks the view for an
                            // interactive MFA prompt instead of showing the link.
                            if (success) {
                                if (getView() != null) {
                                    handleAndroidPayPresence();
                                }
                            } else {
                                if (getView() != null) {
                                    getView().showMFAForSaveToPhone();
                                }
                            }
                            // The callback is a Kotlin function returning Unit, so it must return
                            // Unit.INSTANCE.
                            return Unit.INSTANCE;
                        }
                );
            } else {
                handleAndroidPayPresence();
            }
        } else {
            handleAndroidPayPresence();
        }
    }

    /**
     * Builds the same save URL as handleAndroidPayPresence but hands it with the ticket id to the
     * add-to-wallet launcher, with no MFA check.
     */
    public void onSaveToGoogleWalletClicked() {
        if (!TextUtils.isEmpty(mModel.getAndroidWalletJwt())) {
            getView().launchAddToGoogleWallet(
                    "https://pay.google.com/gp/v/save/" + mModel.getAndroidWalletJwt(),
                    mModel.getTicketInfo().mTicketId
            );
        } else {
            getView().onAndroidPayPresenceError();
        }
    }

    @Override
    public void processBarcode() {

        // Every path ends by hiding the view-ticket progress bar that viewBarcodeTapped showed; on
        // the MFA path this happens inside the async callback.
        if (shouldCheckMFA()) {
            if (mConfigManager.isMfaEnabledForSource(mModel.getTicketSource())) {
                final String memberId = mModel.getMemberId();
                new MFATokenVerifier().verify(
                        lifecycleScope,
                        memberId,
                        success -> {
                            if (success) {
                                if (getView() != null) {
                                    getView().displayBarcodedTicket(
                                            mModel.getPosition(),
                                            mModel.getTicketInfo());
                                }
                            } else {
                                if (getView() != null) {
                                    // A failed check while offline shows the no-internet dialog
                                    // rather than an MFA prompt, since verification could not
                                    // reach the network.
                                    if (!TmxNetworkUtil.isDeviceConnected()) {
                                        getView().showNoInternetDialog();
                                    } else {
                                        getView().showMFAForBarcode();
                                    }
                                }
                            }
                            if (getView() != null) {
                                getView().showViewTicketLoadingProgressBar(false);
                            }
                            return Unit.INSTANCE;
                        }
                );
            } else {
                getView().displayBarcodedTicket(
                        mModel.getPosition(),
                        mModel.getTicketInfo());
                if (getView() != null) {
                    getView().showViewTicketLoadingProgressBar(false);
                }
            }
        } else {
            getView().displayBarcodedTicket(
                    mModel.getPosition(),
                    mModel.getTicketInfo());
            if (getView() != null) {
                getView().showViewTicketLoadingProgressBar(false);
            }
        }
    }

    @Override
    public void setupEditPostingAvailability() {
        // Only ARCHTICS events in US or Canada get the edit-posting button.
        if ((mConfigManager.isUS() || mConfigManager.isCanada())
                && mModel.getEventInfo().mSource == EventSource.ARCHTICS) {
            getView().showEditPostingButton();
        } else {
            getView().hideEditPostingButton();
        }
    }

    @Override
    public void showPdfViewer() {
        String downloadPdfName = mModel.getDownloadedPdfName();
        // A null or empty name does nothing; the name comes from either downloadThirdPartyTicket's
        // cache hit or onResponse.
        if (downloadPdfName != null && !downloadPdfName.isEmpty()) {
            if (mModel.fileExists(downloadPdfName)) {
                getView().displayIntentChooser(downloadPdfName);
                // The file is deleted right after handing it to the chooser, so a later tap
                // downloads it again.
                boolean fileDeleted = mModel.deleteFile(downloadPdfName);
                if (fileDeleted) {
                    Log.d(TAG, "temp pdf was deleted!");
                }
            } else {
                Log.d(TAG, "pdf does not exist");
            }
        }
    }

    @Override
    public void start(boolean fromRefresh, @NonNull LifecycleCoroutineScope lifecycleScope) {
        // The scope must be stored before any MFA check, which also means before the first barcode
        // or wallet tap.
        this.lifecycleScope = lifecycleScope;
        initTicket(fromRefresh);
    }

    @Override
    public void takeVariantView(TmxSingleTicketContract.ViewVariant viewVariant) {
        // Must run before start or any other render, since every layout path calls the variant.
        this.viewVariant = viewVariant;
    }

    @Override
    public void ticketDetailsTapped() {
        getView().displayTicketDetails(mModel.getTicketInfo(),
                getPosition());
    }

    @Override
    public void ticketInfoIconTapped() {
        getView().displayTicketInfo(mModel.getTicketInfo());
    }

    @Override
    public void viewBarcodeTapped() {
        if (getView() != null) {
            getView().showViewTicketLoadingProgressBar(true);
        }
        // Binding replaces showing the barcode: the view runs the binding process and
        // processBarcode is not called here.
        if (shouldStartBinding(mConfigManager)) {
            String tmxDeviceKeyId = mModel.getEventInfo().deviceBindingId;
            String ticketId = mModel.getTicketInfo().mTicketId;
            // A missing device key id or ticket id returns without binding or showing the barcode,
            // and the progress bar shown above is not hidden on this path.
            if (tmxDeviceKeyId == null || ticketId == null) {
                return;
            }
            getView().startBindingProcess(tmxDeviceKeyId, ticketId, mModel.getTicketSource());
            return;
        }
        processBarcode();
    }

    @Override
    public void viewFlashSeatsTapped() {
        getView().displayFlashSeatsTickets(mModel.getTicketInfo());
    }

    @Override
    public void viewParkwhizTapped() {
        getView().displayParkwhizTickets(mModel.getTicketInfo());
    }

    @Override
    public void viewSuperbowlTapped() {
        // Passes the ticket's list position along with the ticket, like the barcode display does.
        getView().displayTicketsForSuperbowl(mModel.getPosition(), mModel.getTicketInfo());
    }

    @Override
    public void viewUPSTrackPackageTapped() {
        getView().displayUPSTrackPackage(mModel.getTicketInfo());
    }

    @Override
    public void watchOnTapped() {
        // The live-stream link comes from the model as it stands when tapped; the presenter does
        // not check it.
        getView().launchLiveStream(mModel.getLinkForLiveStream());
    }
}
