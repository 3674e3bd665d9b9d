/*
 * Holds a resale price as a decimal string amount, an amount in cents and a currency, moved
 * between JSON through Gson and Android parcels. Whenever `mAmount` is present, it is the source
 * for `mAmountInCents`. Parsing fills in the cents only when the JSON left them at zero, while
 * serializing always recomputes them from the amount.
 */
package com.dranotix.tickets.resale;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.dranotix.tickets.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ResalePostingPrice implements Parcelable{
    private static final String TAG = ResalePostingPrice.class.getSimpleName();

    @SerializedName("amount")
    @Nullable
    public String mAmount;

    /**
     * Zero means either no `amountInCents` key in the JSON or a real zero value; `fromJSON` treats
     * both the same way.
     */
    @SerializedName("amountInCents")
    int mAmountInCents;

    @SerializedName("currency")
    @Nullable
    String mCurrency;

    /**
     * Rebuilds instances through the parcel constructor, so field order must match
     * `writeToParcel`.
     */
    public static final Parcelable.Creator<ResalePostingPrice> CREATOR = new Parcelable.Creator<ResalePostingPrice>() {
        public ResalePostingPrice createFromParcel(Parcel in) {
            return new ResalePostingPrice(in);
        }

        public ResalePostingPrice[] newArray(int size) {
            return new ResalePostingPrice[size];
        }
    };

    ResalePostingPrice() {
    }

    /**
     * Reads currency, amount, then cents, the same order `writeToParcel` writes them.
     */
    ResalePostingPrice(Parcel parcel) {
        mCurrency = parcel.readString();
        mAmount = parcel.readString();
        mAmountInCents = parcel.readInt();
    }

    @Nullable
    static ResalePostingPrice fromJSON(String jsonToParse) {
        Gson gson = new GsonBuilder().create();
        ResalePostingPrice resalePostingPrice;
        try {
            resalePostingPrice = gson.fromJson(jsonToParse, ResalePostingPrice.class);
        } catch (JsonSyntaxException | IllegalStateException e) {
            // Malformed JSON or a mismatched structure is logged and yields null instead of
            // throwing.
            Log.e(TAG, "Price: JSON parsing exception:" + e.getMessage() + "  (" + jsonToParse + ")");
            return null;
        }

        // A "null" or empty input makes Gson return null, and that is checked before this
        // dereference.
        if (resalePostingPrice == null || resalePostingPrice.mAmount == null) {
            Log.e(TAG, "Price: incorrect value. Price.mAmount is null");
            return null;
        }

        // Update mAmountInCents based on mAmount
        double fromAmountInDollars = Double.parseDouble(resalePostingPrice.mAmount);
        // Rounds to whole cents, so "25.5" gives 2550. A non-numeric amount makes `parseDouble`
        // throw `NumberFormatException`, which this method does not catch.
        int fromAmountInCents = (int) Math.round(100 * fromAmountInDollars);

        // Only fill in mAmountInCents when it was not set (0) and differs from the computed value
        if (resalePostingPrice.mAmountInCents == 0) {
            if (fromAmountInCents != resalePostingPrice.mAmountInCents)
                resalePostingPrice.mAmountInCents = fromAmountInCents;
        }

        return resalePostingPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    JSONObject toJSON() {
        // Update mAmountInCents based on mAmount; mAmount takes precedence
        if (mAmount != null) {
            // This mutates the object: with amount "25.5" and cents 2600, the cents become 2550
            // before serializing.
            double fromAmountInDollars = Double.parseDouble(mAmount);
            int fromAmountInCents = (int) Math.round(100 * fromAmountInDollars);
            if (fromAmountInCents != mAmountInCents)
                mAmountInCents = fromAmountInCents;
        }

        Gson gson = new Gson();
        JSONObject resultObject = null;

        // Gson writes the `@SerializedName` keys and skips the static `TAG` and `CREATOR` fields;
        // a Gson output that `JSONObject` cannot parse is logged and gives null.
        String jsonString = gson.toJson(this);
        try {
            resultObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            Log.e(TAG, "Error converting Price to JSON");
        }
        return resultObject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(mCurrency);
        dest.writeString(mAmount);
        dest.writeInt(mAmountInCents);
    }
}
