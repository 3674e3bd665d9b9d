/*
 * Decides what a single ticket page shows and pushes it to the view, reading all data from one
 * shared model. start shows progress, then fills either a Superbowl layout or the heading, ticket
 * body, seat restrictions and customer data, hides progress, and adds the entry gate and seat
 * suppression views. displayTicket picks one body in priority order: an identity-entry assign
 * preview, a delivery message, a delayed notice, or the secured barcode entry. updateTickets
 * replaces the model's ticket and reruns displayTicket as a sale-unit update, which narrows the
 * cases that show a barcode.
 */
package com.dranotix.tickets.event_tickets;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dranotix.tickets.R;
import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.event_tickets.TmxTicketBarcodeModel.SegmentType;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.CurrentUser;
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.PSDKBridge;
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data.AssignEntityKt;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignSecureTicket;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.ui.TicketPreviewUI;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.ui.TicketPreviewUIKt;

import java.util.Locale;

/**
 * Class that exposes business logic of the barcode fragment and also controls visibility and event flow
 * for views
 */
class TmxTicketBarcodePresenter extends BasePresenter<TmxTicketBarcodeContract.View>
        implements TmxTicketBarcodeContract.Presenter {

    /**
     * Matched case-insensitively inside the team consumer key by getBarcodeUrl.
     */
    private final String CLIPPERS_PREFIX = "clippers";
    private TmxTicketBarcodeModel model;
    private SeatSupressionManager mSeatSupressionManager;
    private ConfigManager configManager;

    TmxTicketBarcodePresenter(@NonNull TmxTicketBarcodeModel model, ConfigManager configManager,
                              SeatSupressionLabels seatSupressionLabels) {
        this.model = model;
        this.configManager = configManager;

        // Built once from the ticket held at construction, so tickets swapped in later through
        // updateTickets do not reach it.
        mSeatSupressionManager = new SeatSupressionManager(configManager, model.getEventTicket(),
                seatSupressionLabels);
    }

    /**
     * Builds an assign preview only when the assign, ticket id, event id and bridge are all
     * present. It maps the assign to data with the current user, then maps that data to UI.
     * Otherwise it returns a preview with mostly null fields and an empty string.
     */
    private TicketPreviewUI createTicketPreview(AssignSecureTicket assign, EventTicket ticket) {
        PSDKBridge bridge = AssignInjector.INSTANCE.getPSDKBridge();
        if (hasValidAssign(assign, ticket) && bridge != null) {
            CurrentUser currentUser = bridge.getCurrentUser();
            return TicketPreviewUIKt.mapToUI(AssignEntityKt
                    .mapToData(assign, ticket.mTicketId, ticket.mEventId, currentUser), ticket.mOrderId, currentUser, null);
        }
        return new TicketPreviewUI(null, "", null, null, null, null, null);
    }

    /**
     * Null data shows nothing, and each field is shown only when it is non-null.
     */
    private void displayCustomerData(TMXCustomerData customerData) {
        if (customerData != null) {
            if (customerData.getCustomerReferenceNumber() != null) {
                getView().displayCustomerReferenceNumber(customerData.getCustomerReferenceNumber());
            }
            if (customerData.getCustomerDisplayName() != null) {
                getView().displayCustomerName(
                        customerData.getCustomerDisplayName().getDisplayName());
            }
        }
    }

    private void displaySeatData(TMXSeatData seatData) {
        if (seatData != null && seatData.getSeatRestrictions() != null) {
            getView().displaySeatRestrictions(seatData.getSeatRestrictions());
        }
    }

    /**
     * Each branch returns after it displays something, so the checks below run only when the ones
     * above do not apply.
     */
    private void displayTicket(boolean updatedSaleUnit) {
        EventTicket ticket = model.getEventTicket();
        AssignSecureTicket assign = model.getAssign();
        // Identity entry wins over every other state, even a delivery or a delay.
        if (isIdentityEntry(ticket)) {
            TicketPreviewUI ticketPreviewUI = createTicketPreview(assign, ticket);
            getView().displayAssignTicket(ticketPreviewUI, getBarcodeUrl());
            return;
        }

        // A ticket marked for delivery shows a delivery message instead of a barcode.
        if (model.getDeliveryServiceType() != null &&
                !"NONE".equalsIgnoreCase(model.getDeliveryServiceType()) &&
                !"UNKNOWN".equalsIgnoreCase(model.getDeliveryServiceType())
        ) {
            getView().displayDeliverableTicket(model.getDeliveryServiceType(), false);
            return;
        }
        // Reached only when the delivery type is null, NONE or UNKNOWN, compared without regard to
        // case.
        if (model.isTicketDelayed()) {
            getView().displayDelayedTicket();
            return;
        }

        // A null render status, or any status other than the two handled here, leaves the ticket
        // body empty.
        if (model.getRenderStatus() != null) {

            // AVAILABLE always shows the ticket. NOT AVAILABLE shows it only outside a sale-unit
            // update and only when a barcode number or URL exists. For example, "not available"
            // with barcode "123" is shown on start(false) but not after updateTickets.
            if ((model.getRenderStatus().equalsIgnoreCase("AVAILABLE")
                    || (model.getRenderStatus().equalsIgnoreCase("NOT AVAILABLE") &&
                    !updatedSaleUnit && (!TextUtils.isEmpty(model.getAppropiateBarcodeNumber())
                    || !TextUtils.isEmpty(model.getBarcodeUrl()))))) {
                handleTicketDisplay();
            }
        }
    }

    /**
     * Returns a string resource id, not the URL itself. Any consumer key containing "clippers" in
     * any case selects the clippers resource, and a null key gets the default.
     */
    private int getBarcodeUrl() {
        String teamConsumerKey = configManager.getTeamConsumerKey();
        if (teamConsumerKey != null && teamConsumerKey.toLowerCase(Locale.ROOT)
                .contains(CLIPPERS_PREFIX)) {
            return R.string.tickets_assign_barcode_url_clippers;
        }
        return R.string.tickets_assign_barcode_url;
    }

    private void handleTicketDisplay() {
        // With no barcode but a wallet JWT present and one of the four listed segment types, the
        // entry view gets a null barcode. Every other case passes the barcode number and whether
        // the ticket comes from a third party.
        if ((model.getBarcode() == null || model.getBarcode().isEmpty())
                && model.getAndroidWalletJwt() != null
                && (model.getSegmentType().equals(SegmentType.NFC_ROTATING_SYMBOLOGY.name())
                || model.getSegmentType().equals(SegmentType.NFC.name())
                || model.getSegmentType().equals(SegmentType.ROTATING_SYMBOLOGY.name())
                || model.getSegmentType().equals(SegmentType.BARCODE.name()))) {
            getView().displaySecuredEntryView(null, false);
        } else {
            getView().displaySecuredEntryView(model.getAppropiateBarcodeNumber(),
                    model.getTicketSource() == EventSource.THIRD_PARTY);
        }

        // A JWT is needed for either button, and the binding flag decides which one shows. At most
        // one appears.
        getView().displaySaveToPhoneButton(model.getAndroidWalletJwt() != null &&
                !model.getBindingRequired());
        getView().displayGoogleWalletButton(model.getAndroidWalletJwt() != null &&
                model.getBindingRequired());

        // Screen capture is blocked for every segment type except BARCODE, including a null type,
        // because equalsIgnoreCase(null) is false.
        if (!SegmentType.BARCODE.name().equalsIgnoreCase(model.getSegmentType())) {
            getView().disableScreenCapture();
        }
    }

    private boolean hasValidAssign(AssignSecureTicket assign, EventTicket ticket) {
        return assign != null && ticket.mTicketId != null && ticket.mEventId != null;
    }

    private boolean isIdentityEntry(EventTicket ticket) {
        return ticket.isIdentityEntry();
    }

    @Override
    public String getEventId() {
        return model.getEventTicket().getEventId();
    }

    @Override public String getTicketId() {
        return model.getEventTicket().mTicketId;
    }

    @Override
    public void handleLiveNationColorization() {
        // checking if the app supports colorization and host branding is not null
        if (getView().isAppSupportingColorization() && model.getHostV3Branding() != null) {
            // checking if way finding is not null
            if (model.getHostV3Branding().wayFinding != null) {
                // checking if colors are not null in the way finding info
                EventTicket.HostV3Branding.WayFinding.Colors colors = model.getHostV3Branding()
                        .wayFinding.colors;
                if (colors != null) {
                    getView().applyLiveNationColorization(colors.background.active,
                            colors.label.active, colors.foreground.active);
                }
            }
        }
    }

    @Override
    public void saveToAndroidPayClicked() {
        // Both wallet actions use the same URL from the model.
        getView().displayAndroidPay(model.getSaveToAndroidPayUrl(), model.getEventTicket().mEventId);
    }

    @Override
    public void saveToGoogleWalletClicked() {
        // Unlike the Android Pay path, this one passes the whole ticket instead of just its event
        // id.
        getView().displayGoogleWallet(model.getSaveToAndroidPayUrl(), model.getEventTicket());
    }

    @Override
    public void start(boolean isSaleUnitUpdate, Resources resources) {
        // Progress wraps the display calls, which all run synchronously on this thread.
        getView().showProgress(true);

        // A Superbowl ticket shows section, row, seat and delivery instead of the regular ticket data.
        if (model.isForTheSuperbowl()) {
            getView()
                    .displaySuperBowlTicket(model.getSectionInfo(), model.getRowInfo(), model.getSeatInfo(),
                            model.getDelivery());
        } else {
            getView().displayTicketHeading(model.getTicketHeading(resources));
            displayTicket(isSaleUnitUpdate);
            displaySeatData(model.getSeatData(resources));
            displayCustomerData(model.getCustomerData());
        }

        getView().showProgress(false);
        // The entry gate is shown for Superbowl and regular tickets alike, once progress has been
        // hidden.
        if (!TextUtils.isEmpty(model.getEntryGate())) {
            getView().displayEntryGate(model.getEntryGate());
        }
        getView().displaySeatSupressionViews(mSeatSupressionManager.invoke());
    }

    @Override
    public void updateTickets(EventTicket eventTicket) {
        // Passing true suppresses the NOT AVAILABLE path in displayTicket, and the seat
        // suppression views are not refreshed.
        model.updateEventTicket(eventTicket);
        displayTicket(true);
    }
}
