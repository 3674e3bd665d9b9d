/*
 * Gson request model for starting a resale through the host path. It carries the payout price,
 * posting and order ids, an optional clawback instrument id, the event id and per-seat items.
 * Callers fill the fields and call the static toJson; null fields are omitted.
 */
package com.dranotix.tickets.resale;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class TmxInitiateResaleHostPostBody {

    @SerializedName("payout_price")
    @Nullable
    Price mPayoutPrice = new Price();

    @SerializedName("seat_posting_ids")
    @Nullable
    List<String>  mSeatPostingIds = new ArrayList<>();

    /**
     * The brackets are part of the literal JSON key.
     */
    @SerializedName("order_id[]")
    @Nullable
    List<String> mOrderIds = new ArrayList<>();

    @SerializedName("clawback_instrument_id")
    @Nullable
    String mClawbackInstrumentId;

    @SerializedName("event_id")
    @Nullable
    public String mEventId;

    /**
     * Starts empty, so items is written as [] when no seats are added.
     */
    @SerializedName("items")
    List<SeatItem> mSeatItems = new ArrayList<>();

    @Nullable
    public static String toJson(final TmxInitiateResaleHostPostBody body) {
        return new Gson().toJson(body);
    }

    TmxInitiateResaleHostPostBody() {
    }

    public static class Price {

        @SerializedName("currency")
        @Nullable
        public String mCurrency;
        @SerializedName("amount")
        @Nullable
        public String mAmount;

    }

    /**
     * One listed seat. Its string and Price fields are left out of the JSON while null. isGA is
     * always written, as false unless set.
     */
    public static class SeatItem {
        @SerializedName("row")
        String mRow;
        @SerializedName("section")
        String mSection;
        @SerializedName("seat")
        String mSeat;
        @SerializedName("barcode")
        String mBarcode;
        @SerializedName("seat_posting_id")
        String mSeatPostingId;
        @SerializedName("originalFaceValue")
        Price mOriginalFaceValue;
        @SerializedName("lastSoldValue")
        Price mLastSoldValue;
        @SerializedName("isGA")
        boolean mIsGA;
    }
}
