/*
 * Models the secure tickets JSON for Gson, which fills these classes through their @SerializedName
 * keys; fromJson is the entry point and yields null instead of throwing. The outer body carries
 * the tickets, voided host orders, failed lookups and polling order ids, plus a rotating-entry
 * flag and a binding check computed over the tickets. EventTicket holds the server's fields, a few
 * fields set afterwards, and helpers that derive the barcode, delivery timing, ticket type and
 * colour. Every nested class is Serializable, so these objects can go through Java serialisation.
 */
package com.dranotix.tickets.event_tickets;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.dranotix.tickets.R;

import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.eventlist.TmxEventListResponseBody;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignSecureTicket;
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.EventTicketAssign;
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody;
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The body of the secure tickets request ({@code /events/securetickets(/{eventId}).json}): the
 * member's tickets, the voided host orders and the tickets the backends failed to give.
 */
public final class TmxEventTicketsResponseBody {
    @SerializedName("tickets")
    @Nullable
    private List<EventTicket> tickets = new ArrayList<>();
    @SerializedName("voided_orders")
    @Nullable
    private List<HostVoidedOrder> voidedOrders = new ArrayList<>();
    /**
     * With no initializer, this stays null whenever the response has no failed key.
     */
    @SerializedName("failed")
    @Nullable
    private List<FailedTicket> failed;
    /**
     * A primitive, so a response without the key reads as false.
     */
    @SerializedName("has_rotating_entry_ticket")
    private boolean hasRotatingEntryTicket;
    @SerializedName("polling_orders")
    @Nullable
    private List<String> pollingOrders = new ArrayList<>();

    @Nullable
    public static TmxEventTicketsResponseBody fromJson(@Nullable String json) {
        try {
            // Any parse error gives null, and a null or empty json string also gives null, because
            // Gson returns null for it.
            return new Gson().fromJson(json, TmxEventTicketsResponseBody.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public List<EventTicket> getTickets() {
        return tickets;
    }

    public void setTickets(@Nullable List<EventTicket> tickets) {
        this.tickets = tickets;
    }

    /** The host orders still being processed, which the app polls again. */
    @Nullable
    public List<String> getPollingOrders() {
        return pollingOrders;
    }

    /** Whether a ticket of the response enters only on a device bound to the member. */
    public boolean isDeviceKeyBindingRequired() {
        // A null list means no ticket needs binding. Otherwise the scan stops at the first ticket
        // whose delivery requires it.
        if (tickets != null) {
            for (EventTicket ticket : tickets) {
                if (ticket.isDeviceKeyBindingRequired()) {
                    return true;
                }
            }
        }
        return false;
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

    public static class EventTicket implements Serializable, EventTicketAssign {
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
        /**
         * Each override pairs with the plain label above it, and any absent override leaves its
         * field null.
         */
        @SerializedName("section_override") public SuppressedLabel mSectionLabelOverride;
        @SerializedName("row_override") public SuppressedLabel mRowLabelOverride;
        @SerializedName("seat_override") public SuppressedLabel mSeatLabelOverride;
        @SerializedName("general_admission") public boolean mGeneralAdmission;
        @SerializedName("seat_from") public String mThirdPartySeatFrom;
        @SerializedName("seat_thru") public String mThirdPartySeatThru;
        /**
         * An int, so a missing seat_qty reads as 0, the same as an explicit zero.
         */
        @SerializedName("seat_qty") public int mThirdPartySeatQty;
        @SerializedName("seat_type") public String mSeatType;
        /**
         * Compared against the exact text AVAILABLE by filterByTransferElegible to decide whether
         * an order has a ticket to send.
         */
        @SerializedName("transfer_status") public String mTransferStatus;
        @SerializedName("transfer_id") public String mTransferId;
        @SerializedName("seat_transfer_id") public String mSeatTransferId;
        @SerializedName("order_token") public String orderToken;
        @SerializedName("encoded_order_id") public String mEncodedOrderId;
        @SerializedName("transfer") public TmxTransferDetailsResponseBody.TmxTransferDetailItem mTransfer;
        /**
         * Compared against the exact text AVAILABLE by filterByResaleElegible to decide whether an
         * order has a ticket to sell.
         */
        @SerializedName("posting_status") public String mPostingStatus;
        @SerializedName("posting_id") public String mPostingId;
        @SerializedName("seat_posting_id") public String mSeatPostingId;
        /** The seats a bundled listing covers, each with its own seat posting id. */
        @SerializedName("posting_policy_tickets") public List<EventTicket> mPostingPolicyTickets = new ArrayList<>();
        @SerializedName("posting") public TmxPostingDetailsResponseBody.TmxPostingItem mPosting;
        @SerializedName("resale_listed_count") public int mResaleListedCount;
        @SerializedName("third_party_resale") public boolean mThirdPartyResale;
        @SerializedName("streaming_event") public boolean mStreamingEvent;
        @SerializedName("ticket_type") public String mTicketType;
        @SerializedName("ticket_type_description") public String mTicketTypeDescription;
        @SerializedName("disco_event_id") public String mDiscoEventId;
        @SerializedName("seat_id") public String seatId;
        @SerializedName("order_status") public String mOrderStatus;
        @SerializedName("render_status") public String mRenderStatus;
        @SerializedName("delivery_service_type") public String mDeliveryServiceType;
        @SerializedName("entry_gate") public String mEntryGate;
        @SerializedName("transfer_date") public String mTransferDate;
        @SerializedName("transfer_sent_count") public int mTransferSentCount;
        @SerializedName("transfer_claimed_count") public int mTransferClaimedCount;
        @SerializedName("resale_sold_count") public int mResaleSoldCount;
        @SerializedName("recipient") public TmxTransferDetailsResponseBody.TmxTransferDetailItem.Recipient recipient;
        @SerializedName("item_posting") public TmxPostingDetailsResponseBody.TmxPostingItem mItemPosting;
        /**
         * A float, while each breakdown line carries its amount as a double.
         */
        @SerializedName("ticket_price") public float mTicketPrice;
        @SerializedName("currency") public String mCurrency;
        @SerializedName("ticket_price_breakdown") public List<BreakdownPrice> ticketPriceBreakdown;
        @SerializedName("price_codes") public List<String> priceCodes;
        @SerializedName("purchase_date") public String mPurchaseDate;
        @SerializedName("terms") public String mTerms;
        @SerializedName("vip_text") public String vipText;
        /**
         * Read only through getVipColor, which parses it as an Android colour string.
         */
        @SerializedName("vip_color") public String vipColor;
        @SerializedName("ticket_lines") public List<String> ticketLines;
        @SerializedName("ticket_description") public String ticketDescription;
        @SerializedName("seat_attributes") public List<SeatAttributes> mSeatAttributes;
        @SerializedName("ticket_actions") public List<TicketAction> mTicketActions;
        @SerializedName("fan_info") public FanInfo mFanInfo;
        @SerializedName("host_branding") public HostBranding mHostBranding;
        @SerializedName("hostv3_branding") public HostV3Branding hostv3Branding;
        @SerializedName("promoter_branding") public TmxEventListResponseBody.PromoterBranding mPromoterBranding;
        @SerializedName("assign") public AssignSecureTicket assign;
        @SerializedName("assign_status") public String assignStatus;
        @SerializedName("more_actions_status") public String moreActionsStatus;
        @SerializedName("exchange_status") public String exchangeStatus;
        @SerializedName("sell_button_override_url") public String sellButtonOverrideURL;
        @SerializedName("superbowl") public boolean isSuperbowl;
        @SerializedName("identity_entry") public boolean identityEntry;
        @SerializedName("mfa_on_view_barcode") public boolean mfaOnViewBarcode;
        /** Set by the app: the ticket that stands for the event's voided host orders, and their ids. */
        public boolean isVoidedOrder;
        public boolean isFakeTicket;
        public List<String> voidedOrderIds;
        /** Copied from the event by the app. */
        public String mVenue;
        public String mVenueDetails;
        public boolean mIsPastEvent;
        public boolean mIsF2FExchangeEnabled;
        public boolean mUseTmtt;
        @SerializedName("source") public EventSource source;
        @SerializedName("member_id_filter") public String memberIdFilter;
        @SerializedName("delivery") public Delivery mDelivery;
        @SerializedName("added_values") public List<AddedValue> addedValues;

        /**
         * Gson uses this constructor, so mPostingPolicyTickets starts as an empty list and stays
         * that way when the JSON lacks the key.
         */
        public EventTicket() {
        }

        /**
         * Builds a ticket from labels alone: the three labels and their overrides are set, and
         * every other field keeps its default of null, false or 0. mPostingPolicyTickets still
         * starts as an empty list.
         */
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
            // Matches GA in any case, so ga matches too; a null seat type gives false.
            return "GA".equalsIgnoreCase(mSeatType);
        }

        public void setSeatPostingId(String seatPostingId) {
            mSeatPostingId = seatPostingId;
        }

        public String getSeatPostingId() {
            return mSeatPostingId;
        }

        public List<EventTicket> getPostingPolicyTickets() {
            return mPostingPolicyTickets;
        }

        public String getDiscoEventId() {
            return mDiscoEventId;
        }

        public float getTicketPrice() {
            return mTicketPrice;
        }

        @Override
        public AssignSecureTicket getAssign() {
            return assign;
        }

        @Override
        public void setAssign(AssignSecureTicket assign) {
            this.assign = assign;
        }

        @Override
        public String getTicketId() {
            return mTicketId;
        }

        /** The same ticket (its id), whichever copy of it: the pager's, or the one the seat selection reads back. */
        @Override
        public boolean equals(Object o) {
            // Two tickets are equal when both carry the same non-null ticket id, and a ticket with
            // a null id equals only itself. For example, two copies with id A1 are equal even if
            // one has a newer transfer status, so indexOf in a list finds either.
            return o == this || o instanceof EventTicket && mTicketId != null && mTicketId.equals(((EventTicket) o).mTicketId);
        }

        @Override
        public int hashCode() {
            // Built from the ticket id alone, which keeps it in step with equals. A null id hashes
            // to 0, which stays consistent because such a ticket equals only itself.
            return mTicketId == null ? 0 : mTicketId.hashCode();
        }

        public void setDelivery(Delivery delivery) {
            mDelivery = delivery;
        }

        public TmxTransferDetailsResponseBody.TmxTransferDetailItem.Recipient getRecipient() {
            return recipient;
        }

        /** The entry gate to show, or "" when the ticket names none. */
        public String getEntryGate() {
            return mEntryGate == null ? "" : mEntryGate;
        }

        public String getBarcode() {
            // Read from the delivery block; a ticket with no delivery gives null.
            return mDelivery == null ? null : mDelivery.mBarcode;
        }

        public String getBarcodeUrl() {
            return mDelivery == null ? null : mDelivery.mBarcodeUrl;
        }

        /** The barcode shown in the ticket's details. */
        public String getDisplayBarcode() {
            return getBarcode();
        }

        /** Milliseconds until the delivery date (ISO date-time); 0 or less once it has come or when there is none. */
        public long getDurationToDeliveryDate() {
            // No delivery, or an empty date, gives 0 before any parsing.
            String date = mDelivery == null ? null : mDelivery.mDeliveryDate;
            if (date == null || date.isEmpty()) {
                return 0;
            }
            try {
                // The date is read as UTC with this pattern and the current time is subtracted;
                // text that does not parse also gives 0. For example, a delivery one hour ahead
                // gives about 3600000. A fresh formatter on each call means no SimpleDateFormat is
                // shared between threads.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                return format.parse(date).getTime() - System.currentTimeMillis();
            } catch (ParseException e) {
                return 0;
            }
        }

        /** A third-party ticket whose delivery is not there yet. */
        public boolean isInDelayedStatus() {
            // The status check ignores case; no delivery or no status gives false.
            return mDelivery != null && "DELAYED".equalsIgnoreCase(mDelivery.mThirdPartyStatus);
        }

        public boolean isThirdPartyType() {
            // Any type that begins with exactly thirdParty counts, case-sensitively; no delivery
            // or no type gives false.
            return mDelivery != null && mDelivery.mType != null && mDelivery.mType.startsWith("thirdParty");
        }

        public boolean isIdentityEntry() {
            return identityEntry;
        }

        public boolean isMfaOnViewBarcodeEnabled() {
            return mfaOnViewBarcode;
        }

        public boolean isDeviceKeyBindingRequired() {
            // No delivery block means no binding is required.
            return mDelivery != null && mDelivery.getBindingRequired();
        }

        /** The colour of a VIP ticket's barcode page. */
        public int getVipColor() {
            // A missing colour gives white. Otherwise Color.parseColor reads forms such as #RRGGBB
            // or #AARRGGBB and throws IllegalArgumentException on text it cannot read.
            return vipColor == null ? Color.WHITE : Color.parseColor(vipColor);
        }

        /** The kind of ticket, from its type name. */
        public TicketType getMTicketType() {
            // The name is matched regardless of case, so vip gives Vip, and a null or any other
            // name gives Standard.
            if ("VIP".equalsIgnoreCase(mTicketType)) {
                return TicketType.Vip.INSTANCE;
            }
            if ("UPSELL".equalsIgnoreCase(mTicketType)) {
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

        /**
         * A closed set of three kinds. getMTicketType returns one of their single instances, and
         * toText turns a kind into its display name from string resources.
         */
        public abstract static class TicketType implements Serializable {
            /** The type's name as the ticket shows it, or null for a standard ticket. */
            @Nullable
            public abstract String toText(Resources resources);

            public static final class Standard extends TicketType {
                /**
                 * getMTicketType hands out only these instances, so its results can be compared
                 * with ==.
                 */
                public static final Standard INSTANCE = new Standard();

                @Override
                public String toText(Resources resources) {
                    return null;
                }
            }

            public static final class Vip extends TicketType {
                public static final Vip INSTANCE = new Vip();

                @Override
                public String toText(Resources resources) {
                    return resources.getString(R.string.tickets_ticket_type_vip);
                }
            }

            public static final class Upsell extends TicketType {
                public static final Upsell INSTANCE = new Upsell();

                @Override
                public String toText(Resources resources) {
                    return resources.getString(R.string.tickets_ticket_type_upsell);
                }
            }
        }

        /** The holder's name printed on the ticket. */
        public static class FanInfo implements Serializable {
            @SerializedName("id") public String id;
            @SerializedName("title") public String title;
            @SerializedName("first_name") public String firstName;
            @SerializedName("last_name") public String lastName;
        }

        /** The header and sponsor images of a host-branded ticket. */
        public static class HostBranding implements Serializable {
            @SerializedName("header_image") public String headerImage;
            @SerializedName("sponsor_image") public String sponsorImage;
        }

        /** The venue's way-finding colours for the barcode page. */
        public static class HostV3Branding implements Serializable {
            /**
             * Each level is null when its key is absent, so reaching an active colour means
             * checking wayFinding, colors and the colour state in turn.
             */
            @SerializedName("way_finding") public WayFinding wayFinding;

            public static class WayFinding implements Serializable {
                @SerializedName("colors") public Colors colors;

                public static class Colors implements Serializable {
                    @SerializedName("background") public ColorState background;
                    @SerializedName("label") public ColorState label;
                    @SerializedName("foreground") public ColorState foreground;
                }

                public static class ColorState implements Serializable {
                    @SerializedName("active") public String active;
                }
            }
        }
    }

    /** A button the ticket offers, opening a page. */
    public static class TicketAction implements Serializable {
        @SerializedName("button_label") public String buttonLabel;
        @SerializedName("url") public String url;
    }

    /** A restriction or feature of the seat, such as an obstructed view. */
    public static class SeatAttributes implements Serializable {
        @SerializedName("label") public Label label;
        @SerializedName("value") public String value;

        public Label getLabel() {
            return label;
        }

        public static class Label implements Serializable {
            @SerializedName("text") public String text;

            /**
             * resources is not used: the text from the JSON is returned as it is, possibly null.
             */
            public String toText(Resources resources) {
                return text;
            }
        }
    }

    /** How the ticket is delivered: its entry barcode or secure token, a third-party page, a package. */
    public static class Delivery implements Serializable {
        /**
         * These fields feed EventTicket's derived answers: barcode and barcode URL, time until
         * delivery, delayed third-party status, third-party type and device binding.
         */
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
        /**
         * Private, and reached only through the getters below; bindingRequired is false whenever
         * the key is absent.
         */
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

        /**
         * Writes the same field that EventTicket.getBarcodeUrl reads, so the ticket's barcode URL
         * changes with it.
         */
        public void setBarCodeUrl(String barcodeUrl) {
            mBarcodeUrl = barcodeUrl;
        }
    }

    /**
     * One entry of voided_orders; any id key missing from the JSON leaves its field null.
     */
    public static class HostVoidedOrder implements Serializable {
        @SerializedName("ref_order_id") public String refOrderId;
        @SerializedName("order_id") public String mOrderId;
        @SerializedName("encoded_order_id") public String mEncodedOrderId;
    }

    /**
     * One entry of the failed list: which service and operation failed for which reference id,
     * together with the failing response's status.
     */
    public static class FailedTicket implements Serializable {
        @SerializedName("service") public String service;
        @SerializedName("operation") public String operation;
        @SerializedName("ref_id") public String refId;
        @SerializedName("response_body") public ErrorBody responseBody;

        public static class ErrorBody implements Serializable {
            /**
             * An Integer, so an absent status code stays null instead of reading as 0.
             */
            @SerializedName("status_code") public Integer statusCode;
        }
    }

    /** One line of a ticket's price: its amount and what it is for. */
    public static class BreakdownPrice implements Serializable {
        @SerializedName("currency") public String currency;
        @SerializedName("amount") public double amount;
        @SerializedName("description") public String descriptionText;
        /** A string resource naming the line, set by the app for the lines it adds. */
        public Integer descriptionRes;

        /**
         * With no no-arg constructor, Gson fills this class without calling this constructor; code
         * that builds a line by hand uses it.
         */
        public BreakdownPrice(String currency, double amount, String descriptionText, Integer descriptionRes) {
            this.currency = currency;
            this.amount = amount;
            this.descriptionText = descriptionText;
            this.descriptionRes = descriptionRes;
        }

        /**
         * A resource id wins over text: a line with both gives Specified, text alone gives
         * Unspecified, and neither gives null. For example, a server line described as Service fee
         * with no resource gives Unspecified with that text.
         */
        @Nullable
        public Description getDescription() {
            if (descriptionRes != null) {
                return new Description.Specified(descriptionRes);
            }
            return descriptionText == null ? null : new Description.Unspecified(descriptionText);
        }

        /**
         * Sealed to exactly these two cases, so code that handles Specified and Unspecified has
         * handled every non-null description.
         */
        public abstract static sealed class Description permits Description.Specified, Description.Unspecified {
            public static final class Specified extends Description {
                private final int stringRes;

                public Specified(int stringRes) {
                    this.stringRes = stringRes;
                }

                public int getStringRes() {
                    return stringRes;
                }
            }

            public static final class Unspecified extends Description {
                private final String text;

                public Unspecified(String text) {
                    this.text = text;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }
}
