/*
 * Gson request model for starting a resale through the Archtics path. Callers in this package fill
 * the fields and nested lists, then pass the body to the static toJson. Gson's default settings
 * omit null fields.
 */
package com.dranotix.tickets.resale;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TmxInitiateResaleArchticsPostBody {

    @SerializedName("ticket_ids")
    @Nullable
    List<String> mTicketIds = null;

    @SerializedName("is_allow_splits")
    boolean mIsAllowSplits;

    /**
     * A primitive, so it is always serialized, as 0 when never set.
     */
    @SerializedName("expiration_offset")
    int mExpirationOffset;

    @SerializedName("pricing_model")
    @Nullable
    String mPricingModel;

    @SerializedName("payout_method")
    @Nullable
    String mPayoutMethod;

    @SerializedName("payout_price")
    @Nullable
    PayoutPrice mPayoutPrice = new PayoutPrice();

    @SerializedName("event")
    @Nullable
    Event mEvent = new Event();

    /**
     * Starts empty rather than null, so seat_descriptions is written as [] when no descriptions
     * are added.
     */
    @SerializedName("seat_descriptions")
    @Nullable
    List<SeatDescription> mSeatDescriptions = new ArrayList<>();

    /**
     * Final, so callers add sections to this list instead of replacing it. Each section holds its
     * rows, and each row holds its tickets.
     */
    @SerializedName("sections")
    @Nullable
    final List<Section> mSections = new ArrayList<>();

    public static final class PayoutPrice {

        @SerializedName("amount")
        @Nullable
        public String mAmount;

        @SerializedName("currency")
        @Nullable
        public String mCurrency;
    }

    public static final class Event {

        @SerializedName("event_id")
        @Nullable
        public String mEventId;
    }

    public static final class Ticket {

        @SerializedName("ticket_id")
        @Nullable
        String mTicketId;
    }

    public static final class Row {

        @SerializedName("row_name")
        @Nullable
        String mRowName;
        @SerializedName("tickets")
        @Nullable
        List<Ticket> mTickets = new ArrayList<>();

    }

    public static final class Section {

        @SerializedName("section_name")
        @Nullable
        String mSectionName;

        @SerializedName("rows")
        @Nullable
        final List<Row> mRows = new ArrayList<>();
    }

    static final class SeatDescription {

        @SerializedName("description")
        @Nullable
        String mDescription;

        @SerializedName("is_required")
        boolean mIsRequired;

        SeatDescription() {
        }
    }

    TmxInitiateResaleArchticsPostBody() {

    }

    /**
     * Creates a new default Gson per call. A null body serializes to the JSON literal null, not a
     * null String.
     */
    @Nullable
    public static String toJson(final TmxInitiateResaleArchticsPostBody body) {
        return new Gson().toJson(body);
    }

}
