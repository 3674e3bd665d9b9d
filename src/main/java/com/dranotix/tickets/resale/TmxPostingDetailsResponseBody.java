/*
 * Models a JSON array of resale postings and parses it into a list of posting items with Gson.
 * fromJson passes a TypeToken for List of TmxPostingItem to Gson. Gson then fills each item and
 * its nested tickets, sections, rows, seat descriptions, prices and event, matching JSON keys to
 * the SerializedName values. Every nested type declared here implements Serializable, so parsed
 * items can go through Java serialization. A copy constructor builds an item that shares the
 * source's values but owns its section and seat description lists.
 */
package com.dranotix.tickets.resale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.util.Log;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance state; callers use only the nested item type and the static parser.
 */
public final class TmxPostingDetailsResponseBody {

    /**
     * Uses the fully qualified class name, not the simple name, as the log tag.
     */
    private static final String TAG = TmxPostingDetailsResponseBody.class.getName();

    /**
     * One resale posting. Gson creates it through the no-arg constructor, so the field
     * initializers run and any key missing from the JSON keeps its initializer or default value.
     */
    public static final class TmxPostingItem implements Serializable {

        /**
         * A fixed UID lets stored instances keep deserializing under Java serialization as long as
         * the field layout stays compatible.
         */
        private static final long serialVersionUID = -4997877566111155431L;

        @SerializedName("seat_descriptions")
        @Nullable
        private List<SeatDescription> seatDescriptions = null;

        @SerializedName("sections")
        @Nullable
        private List<Section> sections = null;

        @SerializedName("tickets")
        @Nullable
        private List<Ticket> tickets = new ArrayList<>();

        @SerializedName("event")
        @Nullable
        private Event event;

        @SerializedName("expiration_offset")
        @Nullable
        private String expirationOffset;

        @SerializedName("is_allow_splits")
        boolean isAllowSplits;

        @SerializedName("payout_price")
        @Nullable
        private Price payoutPrice;

        @SerializedName("fee_price")
        @Nullable
        private Price feePrice;

        @SerializedName("ticket_price")
        @Nullable
        private Price ticketPrice;

        @SerializedName("buyer_price")
        @Nullable
        private Price buyerPrice;

        @SerializedName("pricing_model")
        @Nullable
        private String pricingModel;

        @SerializedName("posting_id")
        @Nullable
        private String postingId;

        @SerializedName("payout_method")
        @Nullable
        private String payoutMethod;

        @SerializedName("status")
        @Nullable
        String status;

        @SerializedName("add_datetime")
        @Nullable
        String addDatetime;

        public TmxPostingItem() {
        }

        /**
         * Copies values but never touches tickets, so the copy keeps the empty list from the field
         * initializer. The Price, Event and String values are shared references, not duplicates.
         */
        public TmxPostingItem(@NonNull TmxPostingItem other) {
            this.event = other.event;
            this.expirationOffset = other.expirationOffset;
            this.isAllowSplits = other.isAllowSplits;
            this.payoutPrice = other.payoutPrice;
            this.feePrice = other.feePrice;
            this.ticketPrice = other.ticketPrice;
            this.buyerPrice = other.buyerPrice;
            this.pricingModel = other.pricingModel;
            this.postingId = other.postingId;
            this.payoutMethod = other.payoutMethod;
            // A fresh list means adding or removing entries on the copy leaves the source list
            // unchanged, although the SeatDescription elements themselves are shared.
            this.seatDescriptions = new ArrayList<>();
            if (other.seatDescriptions != null) {
                this.seatDescriptions.addAll(other.seatDescriptions);
            }
            this.sections = new ArrayList<>();
            if (other.sections != null) {
                this.sections.addAll(other.sections);
            }
            this.status = other.status;
            this.addDatetime = other.addDatetime;
        }


        public boolean allowSplits() {
            return isAllowSplits;
        }

        @Nullable
        public String getAddDatetime() {
            return addDatetime;
        }

        @Nullable
        public Price getBuyerPrice() {
            return buyerPrice;
        }

        @Nullable
        public Event getEvent() {
            return event;
        }

        @Nullable
        public String getExpirationOffset() {
            return expirationOffset;
        }

        @Nullable
        public Price getFeePrice() {
            return feePrice;
        }

        @Nullable
        public String getPayoutMethod() {
            return payoutMethod;
        }

        @Nullable
        public Price getPayoutPrice() {
            return payoutPrice;
        }

        @Nullable
        public String getPostingId() {
            return postingId;
        }

        @Nullable
        public String getPricingModel() {
            return pricingModel;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible in this
         * item.
         */
        @Nullable
        public List<SeatDescription> getSeatDescriptions() {
            return seatDescriptions;
        }

        @Nullable
        public List<Section> getSections() {
            return sections;
        }

        @Nullable
        public String getStatus() {
            return status;
        }

        @Nullable
        public Price getTicketPrice() {
            return ticketPrice;
        }

        @Nullable
        public List<Ticket> getTickets() {
            return tickets;
        }

        /**
         * Stores the given reference without copying and accepts null, after which getTickets
         * returns null.
         */
        public void setTickets(@Nullable List<Ticket> tickets) {
            this.tickets = tickets;
        }

        /**
         * A flat per-ticket record that repeats its section, row and seat labels together with
         * event and posting identifiers.
         */
        public static final class Ticket implements Serializable {

            @SerializedName("ticket_type")
            @Nullable
            public String ticketType;

            @SerializedName("entry_gate")
            @Nullable
            public String entryGate;

            @SerializedName("section_label")
            @Nullable
            public String sectionLabel;

            @SerializedName("row_label")
            @Nullable
            public String rowLabel;

            @SerializedName("seat_label")
            @Nullable
            public String seatLabel;

            @SerializedName("event_id")
            @Nullable
            public String eventId;

            @SerializedName("event_code")
            @Nullable
            public String eventCode;

            @SerializedName("event_name")
            @Nullable
            public String eventName;

            @SerializedName("ticket_id")
            @Nullable
            public String ticketId;

            @SerializedName("posting_id")
            @Nullable
            public String postingId;

            @SerializedName("seat_posting_id")
            @Nullable
            public String seatPostingId;

            @SerializedName("transfer_status")
            @Nullable
            public String transferStatus;

            @SerializedName("posting_status")
            @Nullable
            public String postingStatus;

            @SerializedName("order_id")
            @Nullable
            public String orderId;

            @SerializedName("barcode")
            @Nullable
            public String barcode;

            @SerializedName("barcode_url")
            @Nullable
            public String barcodeUrl;

            @SerializedName("ticket_price")
            public float ticketPrice;

            @SerializedName("render_status")
            @Nullable
            public String renderStatus;

            @SerializedName("ticket_source")
            @Nullable
            public EventSource mSource;

        }

        /**
         * Root of the nesting section, then Row, then SectionTicket, which groups seats by
         * position instead of listing them flat like Ticket.
         */
        public static final class Section implements Serializable {

            @SerializedName("rows")
            @Nullable
            public List<Row> rows = null;

            @SerializedName("formatted_section_name")
            @Nullable
            public String formattedSectionName;

            @SerializedName("section_label")
            @Nullable
            public String sectionLabel;

            @SerializedName("section_name")
            @Nullable
            public String sectionName;

            public static final class Row implements Serializable {

                @SerializedName("tickets")
                @Nullable
                public List<SectionTicket> tickets = null;

                @SerializedName("formatted_row_name")
                @Nullable
                public String formattedRowName;

                @SerializedName("row_label")
                @Nullable
                public String rowLabel;

                @SerializedName("row_name")
                @Nullable
                public String rowName;

                public static final class SectionTicket implements Serializable {

                    @SerializedName("entry_gate")
                    @Nullable
                    public String entryGate;

                    @SerializedName("seat_label")
                    @Nullable
                    public String seatLabel;

                    @SerializedName("ticket_price")
                    public int ticketPrice;

                    @SerializedName("ticket_id")
                    @Nullable
                    public String ticketId;

                    @Nullable
                    public EventSource mSource;
                }
            }
        }

        public static final class SeatDescription implements Serializable {
            @SerializedName("is_required")
            public boolean isRequired;

            @SerializedName("description")
            @Nullable
            public String description;
        }

        /**
         * Keeps the amount as text, so this class does no numeric parsing or rounding.
         */
        public static final class Price implements Serializable {
            @SerializedName("amount")
            @Nullable
            public String amount;

            @SerializedName("currency")
            @Nullable
            public String currency;
        }

        public static final class Event implements Serializable {
            @SerializedName("ticket_count")
            public int ticketCount;

            @SerializedName("archtics_event_code")
            @Nullable
            public String archticsEventCode;

            @SerializedName("archtics_event_id")
            @Nullable
            public String archticsEventId;

            @SerializedName("_large")
            public boolean large;

            @SerializedName("event_date")
            @Nullable
            public EventDate eventDate;

            @SerializedName("description")
            @Nullable
            public String description;

            @SerializedName("venue")
            @Nullable
            public Venue venue;

            @SerializedName("host_event")
            public boolean hostEvent;

            @SerializedName("event_image")
            @Nullable
            public EventImage eventImage;

            @SerializedName("name")
            @Nullable
            public String name;

            @SerializedName("event_type_name")
            @Nullable
            public String eventTypeName;

            public static final class EventImage implements Serializable {
                @SerializedName("width")
                public int width;

                @SerializedName("image_id")
                @Nullable
                public String imageId;

                @SerializedName("url")
                @Nullable
                public String url;

                @SerializedName("name")
                @Nullable
                public String name;

                @SerializedName("height")
                public int height;
            }

            /**
             * Each override flag pairs with its text field, which holds the wording to show in
             * place of a computed date or time.
             */
            public static final class EventDate implements Serializable {
                @SerializedName("has_time_override")
                public boolean hasTimeOverride;

                @SerializedName("has_date_override")
                public boolean hasDateOverride;

                @SerializedName("date_override_text")
                @Nullable
                public String dateOverrideText;

                @SerializedName("time_override_text")
                @Nullable
                public String timeOverrideText;

                @SerializedName("duration")
                public int duration;
            }


            public static final class Venue implements Serializable {
                @SerializedName("venue_id")
                @Nullable
                public String venueId;

                @SerializedName("timezone")
                @Nullable
                public String timezone;

                @SerializedName("name")
                @Nullable
                public String name;

                @SerializedName("address")
                @Nullable
                public Address address;

                @SerializedName("geolocation")
                @Nullable
                public Geolocation geolocation;

                public static final class Address implements Serializable {

                    @SerializedName("line_1")
                    @Nullable
                    public String line1;

                    @SerializedName("city")
                    @Nullable
                    public String city;

                    @SerializedName("country")
                    @Nullable
                    public String country;

                    @SerializedName("postal_code")
                    @Nullable
                    public String postalCode;

                    @SerializedName("region")
                    @Nullable
                    public String region;
                }

                /**
                 * Coordinates are kept as strings, exactly as they appear in the response.
                 */
                public static final class Geolocation implements Serializable {

                    @SerializedName("latitude")
                    @Nullable
                    public String latitude;

                    @SerializedName("longitude")
                    @Nullable
                    public String longitude;

                    @SerializedName("altitude")
                    @Nullable
                    public String altitude;
                }
            }
        }
    }

    @Nullable
    public static List<TmxPostingItem> fromJson(String json) {
        // Builds a new default Gson on every call; nothing is cached between calls.
        final Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds TmxPostingItem
        // objects instead of generic maps.
        final Type type = new TypeToken<List<TmxPostingDetailsResponseBody.TmxPostingItem>>() {
        }.getType();
        List<TmxPostingDetailsResponseBody.TmxPostingItem> tmxPostingItemList = null;
        try {
            // Gson returns null for null or empty input, so a null result can mean either no data
            // or a parse failure.
            tmxPostingItemList = gson.fromJson(json, type);
        } catch (JsonSyntaxException error) {
            // Logs only the exception message, not the stack trace, before falling through to
            // return null.
            Log.e(TAG, "fromJson: " + error.getMessage());
        }
        return tmxPostingItemList;

    }
}
