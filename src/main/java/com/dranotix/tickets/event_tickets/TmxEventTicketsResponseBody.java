package com.dranotix.tickets.event_tickets;

import androidx.annotation.Nullable;

import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The body of the secure tickets request ({@code /events/securetickets(/{eventId}).json}): the
 * member's tickets, the voided host orders and the tickets the backends failed to give.
 */
public final class TmxEventTicketsResponseBody {
    @SerializedName("tickets")
    @Nullable
    private List<EventTicket> tickets;
    @SerializedName("voided_orders")
    @Nullable
    private List<HostVoidedOrder> voidedOrders;
    @SerializedName("failed")
    @Nullable
    private List<FailedTicket> failed;
    @SerializedName("has_rotating_entry_ticket")
    private boolean hasRotatingEntryTicket;

    @Nullable
    public static TmxEventTicketsResponseBody fromJson(@Nullable String json) {
        try {
            return new Gson().fromJson(json, TmxEventTicketsResponseBody.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public List<EventTicket> getTickets() {
        return tickets;
    }

    @Nullable
    public List<HostVoidedOrder> getVoidedOrders() {
        return voidedOrders;
    }

    @Nullable
    public List<FailedTicket> getFailed() {
        return failed;
    }

    /** Whether a ticket of the response enters with a rotating barcode, which needs the synced clock. */
    public boolean hasRotatingEntryTicket() {
        return hasRotatingEntryTicket;
    }

    public static class EventTicket implements Serializable {
        @SerializedName("ticket_id") public String mTicketId;
        @SerializedName("order_id") public String mOrderId;
        @SerializedName("ref_order_id") public String mRefOrderId;
        @SerializedName("event_id") public String mEventId;
        @SerializedName("tap_event_id") public String tapEventId;
        @SerializedName("ref_event_id") public String refEventId;
        @SerializedName("event_code") public String mEventCode;
        @SerializedName("event_name") public String mEventName;
        @SerializedName("event_image_link") public String mEventImageLink;
        @SerializedName("event_description") public String mEventDescription;
        @SerializedName("artist_id") public String mArtistId;
        @SerializedName("artist_name") public String mArtistName;
        @SerializedName("event_date") public TmxEventListResponseBody.EventDate mEventDate;
        @SerializedName("section") public String mSectionLabel;
        @SerializedName("row") public String mRowLabel;
        @SerializedName("seat") public String mSeatLabel;
        @SerializedName("section_override") public SuppressedLabel mSectionLabelOverride;
        @SerializedName("row_override") public SuppressedLabel mRowLabelOverride;
        @SerializedName("seat_override") public SuppressedLabel mSeatLabelOverride;
        @SerializedName("general_admission") public boolean mGeneralAdmission;
        @SerializedName("seat_from") public String mThirdPartySeatFrom;
        @SerializedName("seat_thru") public String mThirdPartySeatThru;
        @SerializedName("seat_qty") public int mThirdPartySeatQty;
        @SerializedName("seat_type") public String mSeatType;
        @SerializedName("transfer_status") public String mTransferStatus;
        @SerializedName("transfer_id") public String mTransferId;
        @SerializedName("seat_transfer_id") public String mSeatTransferId;
        @SerializedName("order_token") public String orderToken;
        @SerializedName("encoded_order_id") public String mEncodedOrderId;
        @SerializedName("transfer") public TmxTransferDetailsResponseBody.TmxTransferDetailItem mTransfer;
        @SerializedName("posting_status") public String mPostingStatus;
        @SerializedName("posting_id") public String mPostingId;
        @SerializedName("seat_posting_id") public String mSeatPostingId;
        @SerializedName("posting") public TmxPostingDetailsResponseBody.TmxPostingItem mPosting;
        @SerializedName("resale_listed_count") public int mResaleListedCount;
        @SerializedName("third_party_resale") public boolean mThirdPartyResale;
        @SerializedName("streaming_event") public boolean mStreamingEvent;
        @SerializedName("ticket_type") public String mTicketTypeName;
        @SerializedName("source") public EventSource source;
        @SerializedName("member_id_filter") public String memberIdFilter;
        @SerializedName("delivery") public Delivery mDelivery;
        @SerializedName("added_values") public List<AddedValue> addedValues;

        public EventTicket() {
        }

        public EventTicket(String sectionLabel, String rowLabel, String seatLabel, SuppressedLabel sectionOverride,
                           SuppressedLabel rowOverride, SuppressedLabel seatOverride) {
            mSectionLabel = sectionLabel;
            mRowLabel = rowLabel;
            mSeatLabel = seatLabel;
            mSectionLabelOverride = sectionOverride;
            mRowLabelOverride = rowOverride;
            mSeatLabelOverride = seatOverride;
        }

        public Delivery getDelivery() {
            return mDelivery;
        }

        public EventSource getSource() {
            return source;
        }

        public String getEventId() {
            return mEventId;
        }

        public boolean isSeatTypeGA() {
            return "GA".equalsIgnoreCase(mSeatType);
        }

        /** The kind of ticket, from its type name. */
        public TicketType getMTicketType() {
            if ("VIP".equalsIgnoreCase(mTicketTypeName)) {
                return TicketType.Vip.INSTANCE;
            }
            if ("UPSELL".equalsIgnoreCase(mTicketTypeName)) {
                return TicketType.Upsell.INSTANCE;
            }
            return TicketType.Standard.INSTANCE;
        }

        /** A seat label the event shows instead of the ticket's own, or hides. */
        public static class SuppressedLabel implements Serializable {
            @SerializedName("suppressed") public boolean mSuppressed;
            @SerializedName("value") public String mValue;

            public SuppressedLabel(boolean suppressed, String value) {
                mSuppressed = suppressed;
                mValue = value;
            }
        }

        /** A voucher that comes with the ticket (parking, food, ...), with its own barcode. */
        public static class AddedValue implements Serializable {
            @SerializedName("label") public String label;
            @SerializedName("barcode") public String barcode;
        }

        public abstract static class TicketType implements Serializable {
            public static final class Standard extends TicketType {
                public static final Standard INSTANCE = new Standard();
            }

            public static final class Vip extends TicketType {
                public static final Vip INSTANCE = new Vip();
            }

            public static final class Upsell extends TicketType {
                public static final Upsell INSTANCE = new Upsell();
            }
        }
    }

    /** How the ticket is delivered: its entry barcode or secure token, a third-party page, a package. */
    public static class Delivery implements Serializable {
        @SerializedName("segment_type") public String segmentType;
        @SerializedName("description_line_1") public String descriptionLine1;
        @SerializedName("description_line_2") public String descriptionLine2;
        @SerializedName("type") public String mType;
        @SerializedName("delivery_date") public String mDeliveryDate;
        @SerializedName("third_party_url") public String mThirdPartyUrl;
        @SerializedName("third_party_status") public String mThirdPartyStatus;
        @SerializedName("barcode") public String mBarcode;
        @SerializedName("barcode_url") public String mBarcodeUrl;
        @SerializedName("secure_token") public String secureToken;
        @SerializedName("ups_tracking_number") public String mUPSTrackingNumber;
        @SerializedName("stream_url") public String mStreamUrl;
        @SerializedName("android_wallet_jwt") private String androidWalletJwt;
        @SerializedName("binding_required") private boolean bindingRequired;

        public String getAndroidWalletJwt() {
            return androidWalletJwt;
        }

        public boolean getBindingRequired() {
            return bindingRequired;
        }

        public String getDeliveryDate() {
            return mDeliveryDate;
        }

        public String getBarCodeUrl() {
            return mBarcodeUrl;
        }

        public void setBarCodeUrl(String barcodeUrl) {
            mBarcodeUrl = barcodeUrl;
        }
    }

    public static class HostVoidedOrder implements Serializable {
        @SerializedName("ref_order_id") public String refOrderId;
    }

    public static class FailedTicket implements Serializable {
        @SerializedName("service") public String service;
        @SerializedName("operation") public String operation;
        @SerializedName("ref_id") public String refId;
        @SerializedName("response_body") public ErrorBody responseBody;

        public static class ErrorBody implements Serializable {
            @SerializedName("status_code") public Integer statusCode;
        }
    }

    public static class BreakdownPrice implements Serializable {
        @SerializedName("currency") public String currency;
    }
}
