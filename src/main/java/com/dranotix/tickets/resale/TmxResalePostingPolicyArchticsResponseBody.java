/*
 * Turns a JSON array of Archtics resale posting policies into a list of ArchticsPostingPolicy
 * objects, and lets those objects travel between Android components as Parcelables. fromJson has
 * Gson fill the nested model, then rejects the whole response unless every element has a posting
 * policy whose minimum and maximum prices have non-empty amounts. Each nested class writes its own
 * fields to a Parcel and reads them back: the posting policy with its pricing formula, the seat
 * descriptions, and the deposit account with its address and places. A parent hands its children
 * to writeParcelable and readParcelable, and each Parcel constructor must read fields in exactly
 * the order its writeToParcel writes them.
 */
package com.dranotix.tickets.resale;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dranotix.tickets.util.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represent the body of the Response holding the posting policies of an Archtics listing
 */
public final class TmxResalePostingPolicyArchticsResponseBody {
    /**
     * Simple class name used as the logging tag; nested classes reach it through getTag.
     */
    private static final String TAG = TmxResalePostingPolicyArchticsResponseBody.class.getSimpleName();

    /**
     * Logging TAG
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Parses the raw response text and checks it before returning the list. An empty array "[]"
     * passes and gives an empty list. A null or empty string makes Gson return null, so the loop
     * below fails with a NullPointerException rather than the descriptive Exception, and malformed
     * JSON surfaces as Gson's own exception. Callers must handle the checked Exception thrown when
     * the check fails.
     */
    public static List<ArchticsPostingPolicy> fromJson(String json) throws Exception {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ArchticsPostingPolicy instances rather than untyped maps.
        Type jsonType = new TypeToken<List<ArchticsPostingPolicy>>(){}.getType();
        List<ArchticsPostingPolicy> archticsPostingPolicies = new Gson().fromJson(json, jsonType);

        // Every element is checked, and one bad element rejects the whole response. For example,
        // an element whose maximum_price has "amount": "" makes TextUtils.isEmpty true, so the
        // method throws even if every other element is complete.
        for (ArchticsPostingPolicy archticsPostingPolicy : archticsPostingPolicies) {
            if (archticsPostingPolicy.mPostingPolicy == null ||
                    archticsPostingPolicy.mPostingPolicy.mMinimumPrice == null ||
                    archticsPostingPolicy.mPostingPolicy.mMaximumPrice == null ||
                    TextUtils.isEmpty(archticsPostingPolicy.mPostingPolicy.mMinimumPrice.mAmount) ||
                    TextUtils.isEmpty(archticsPostingPolicy.mPostingPolicy.mMaximumPrice.mAmount)) {
                // The message embeds the full JSON text, so any log of this exception holds the
                // entire response.
                throw new Exception("Not valid server response: " + json);
            }
        }

        return archticsPostingPolicies;
    }

    /**
     * One posting policy entry for a set of tickets: payout methods, price limits, seat
     * description options, deposit account and ticket ids. Instances come either from Gson through
     * fromJson or from a Parcel through CREATOR.
     */
    public final static class ArchticsPostingPolicy implements Parcelable {

        @SerializedName("expiration_cutoff")
        int mExpirationCutoff;
        @SerializedName("is_host")
        boolean mIsHost;
        @SerializedName("is_archtics")
        boolean mIsArcthics;
        /**
         * Final and created empty here because the Parcel constructor fills this existing list
         * with readStringList instead of assigning a new one.
         */
        @SerializedName("allowed_payout_methods")
        @Nullable
        final List<String> mAllowedPaymentMethods = new ArrayList<>();
        @SerializedName("posting_policy")
        @Nullable
        public final PostingPolicy mPostingPolicy;
        @SerializedName("market_sell_price")
        @Nullable
        public final ResalePostingPrice mMarketSellPrice;
        /**
         * Same pattern: readList in the Parcel constructor adds into this list, which was created
         * in advance.
         */
        @SerializedName("seat_descriptions")
        @Nullable
        final List<SeatDescription> mSeatDescriptions = new ArrayList<>();
        @SerializedName("deposit_account")
        @Nullable
        final DepositAccount mDepositAccount;
        /**
         * Has no initializer, so it stays null after Gson parsing when the key is absent, and the
         * Parcel constructor must create a list before reading into it.
         */
        @SerializedName("ticket_ids")
        @Nullable
        List<String> mTicketIds;

        /**
         * No-argument constructor. When Gson creates instances through it, keys missing from the
         * JSON leave these non-null defaults in place instead of null.
         */
        public ArchticsPostingPolicy() {
            mPostingPolicy = new PostingPolicy();
            mDepositAccount = new DepositAccount();
            mMarketSellPrice = new ResalePostingPrice();
        }

        /**
         * Rebuilds an instance from a Parcel. A Parcel carries no field names, so the reads must
         * match writeToParcel step for step; one mismatch shifts every later value.
         */
        ArchticsPostingPolicy(Parcel in) {
            in.readStringList(mAllowedPaymentMethods);
            mPostingPolicy = in.readParcelable(PostingPolicy.class.getClassLoader());
            in.readList(mSeatDescriptions, SeatDescription.class.getClassLoader());
            mDepositAccount = in.readParcelable(DepositAccount.class.getClassLoader());
            // Booleans travel as ints: 1 means true and any other value means false.
            mIsHost = in.readInt() == 1;
            mIsArcthics = in.readInt() == 1;
            // readStringList needs a non-null list to fill, and mTicketIds has no initializer, so
            // a list is created here first.
            mTicketIds = new ArrayList<>();
            in.readStringList(mTicketIds);
            mExpirationCutoff = in.readInt();
            mMarketSellPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
        }

        /**
         * Writes in the order the Parcel constructor reads: payout methods, posting policy, seat
         * descriptions, deposit account, the two flags, ticket ids, expiration cutoff, then market
         * sell price.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(mAllowedPaymentMethods);
            dest.writeParcelable(mPostingPolicy, flags);
            // writeList stores each SeatDescription through writeValue, which records its class,
            // so readList can rebuild it with the class loader passed on the read side.
            dest.writeList(mSeatDescriptions);
            dest.writeParcelable(mDepositAccount, flags);
            dest.writeInt(mIsHost? 1: 0);
            dest.writeInt(mIsArcthics? 1: 0);
            dest.writeStringList(mTicketIds);
            dest.writeInt(mExpirationCutoff);
            dest.writeParcelable(mMarketSellPrice, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android's Parcelable contract requires this static CREATOR; it hands the Parcel to the
         * package-private Parcel constructor.
         */
        public static final Creator<ArchticsPostingPolicy> CREATOR = new Creator<ArchticsPostingPolicy>() {
            @Override
            public ArchticsPostingPolicy createFromParcel(Parcel in) {
                return new ArchticsPostingPolicy(in);
            }

            @Override
            public ArchticsPostingPolicy[] newArray(int size) {
                return new ArchticsPostingPolicy[size];
            }
        };

        /**
         * A seat description text and whether the seller must supply it, read from one
         * seat_descriptions element. It travels as a string followed by a 1/0 int.
         */
        public final static class SeatDescription implements Parcelable {

            @SerializedName("description")
            @Nullable
            String mDescription;
            @SerializedName("is_required")
            boolean mIsRequired;

            /**
             * Reads the text, then the flag, matching the order in writeToParcel.
             */
            SeatDescription(Parcel in) {
                mDescription = in.readString();
                mIsRequired = in.readInt() == 1;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(mDescription);
                dest.writeInt(mIsRequired? 1: 0);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<SeatDescription> CREATOR = new Creator<SeatDescription>() {
                @Override
                public SeatDescription createFromParcel(Parcel in) {
                    return new SeatDescription(in);
                }

                @Override
                public SeatDescription[] newArray(int size) {
                    return new SeatDescription[size];
                }
            };
        }

        /**
         * Price limits and pricing rules for a listing. fromJson requires mMinimumPrice and
         * mMaximumPrice to be present with non-empty amounts. PricingFormula holds an addend, a
         * multiplier and a rounding strategy name.
         */
        public final static class PostingPolicy implements Parcelable {

            @SerializedName("minimum_price")
            @Nullable
            public final ResalePostingPrice mMinimumPrice;
            @SerializedName("maximum_price")
            @Nullable
            public final ResalePostingPrice mMaximumPrice;
            @SerializedName("price_formula")
            @Nullable
            final PricingFormula mPricingFormula;
            /**
             * Ways that a seller can set the listing price for a ticket
             */
            @SerializedName("pricing_methods")
            @Nullable
            final List<String> mPricingMethods = new ArrayList<>();
            /**
             * Minimum price of a listing
             */
            @SerializedName("minimum_listing_price")
            @Nullable
            public ResalePostingPrice mMinimumListingPrice;
            /**
             * The maximum price of a listing
             */
            @SerializedName("maximum_listing_price")
            @Nullable
            public ResalePostingPrice mMaximumListingPrice;
            /**
             * The fixed price of the listing
             */
            @SerializedName("fixed_listing_price")
            @Nullable
            public ResalePostingPrice mFixedListingPrice = new ResalePostingPrice();

            /**
             * Defaults for Gson: the formula and both bound prices start as fresh objects, so they
             * are non-null when the JSON omits those keys.
             */
            PostingPolicy() {
                mPricingFormula = new PricingFormula();
                mMinimumPrice = new ResalePostingPrice();
                mMaximumPrice = new ResalePostingPrice();
            }

            /**
             * Reads the minimum, maximum and fixed listing prices, then the pricing methods into
             * the list created in advance, then the formula, mirroring writeToParcel.
             */
            PostingPolicy(Parcel in) {
                mMinimumPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mMaximumPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mFixedListingPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                in.readStringList(mPricingMethods);
                mPricingFormula = in.readParcelable(PricingFormula.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(mMinimumPrice, flags);
                dest.writeParcelable(mMaximumPrice, flags);
                dest.writeParcelable(mFixedListingPrice, flags);
                dest.writeStringList(mPricingMethods);
                dest.writeParcelable(mPricingFormula, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PostingPolicy> CREATOR = new Creator<PostingPolicy>() {
                @Override
                public PostingPolicy createFromParcel(Parcel in) {
                    return new PostingPolicy(in);
                }

                @Override
                public PostingPolicy[] newArray(int size) {
                    return new PostingPolicy[size];
                }
            };

            /**
             * Numeric pricing parameters from price_formula. Unset floats default to 0, so the
             * formula created by PostingPolicy's default constructor has addend 0, multiplier 0
             * and a null rounding strategy.
             */
            public final static class PricingFormula implements Parcelable {

                @SerializedName("addend")
                float mAddend;
                @SerializedName("multiplier")
                float mMultiplier;
                @SerializedName("rounding_strategy")
                @Nullable
                String mRoundingStrategy;

                PricingFormula() { }

                PricingFormula(Parcel in) {
                    this.mAddend = in.readFloat();
                    this.mMultiplier = in.readFloat();
                    this.mRoundingStrategy= in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeFloat(mAddend);
                    dest.writeFloat(mMultiplier);
                    dest.writeString(mRoundingStrategy);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<PricingFormula> CREATOR = new Creator<PricingFormula>() {
                    @Override
                    public PricingFormula createFromParcel(Parcel in) {
                        return new PricingFormula(in);
                    }

                    @Override
                    public PricingFormula[] newArray(int size) {
                        return new PricingFormula[size];
                    }
                };

                /**
                 * Serializes this formula with Gson, which uses the SerializedName keys and leaves
                 * out null fields by default, then parses the text again as an org.json
                 * JSONObject. For example, addend 2.5, multiplier 2.0 and a null rounding strategy
                 * give {"addend":2.5,"multiplier":2.0}. If parsing fails, the error is logged and
                 * null is returned, so callers must check for null.
                 */
                @Nullable
                JSONObject toJSON() {
                    String pricingFormula = new Gson().toJson(this);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(pricingFormula);
                    } catch (JSONException e) {
                        Log.e(TmxResalePostingPolicyArchticsResponseBody.getTag(), "Error converting SellerFee to JSONObject");
                    }

                    return jsonObject;
                }
            }
        }

        /**
         * Deposit account details and the holder's address, written to a Parcel as strings in a
         * fixed order, with the Address placed between the account number and the last digits.
         */
        public final static class DepositAccount implements Parcelable {

            @SerializedName("account_number")
            @Nullable
            String mAccountNumber;
            @SerializedName("routing_number")
            @Nullable
            String mRouting;
            @SerializedName("first_name")
            @Nullable
            public String mFirstName;
            @SerializedName("last_name")
            @Nullable
            public String mLastName;
            @SerializedName("account_type")
            @Nullable
            String mAccountType;
            /**
             * Starts as an empty string rather than null, so an instance whose JSON lacks
             * last_digits still holds a non-null value.
             */
            @SerializedName("last_digits")
            @Nullable
            String mLastDigits = "";
            @SerializedName("address")
            @Nullable
            final Address mAddress;

            /**
             * Gives Gson a non-null Address to keep when the JSON has no address key.
             */
            DepositAccount() {
                mAddress = new Address();
            }

            /**
             * The read order is first name, last name, routing, account type, account number,
             * address, last digits. It must stay the same as writeToParcel.
             */
            DepositAccount(Parcel in) {
                mFirstName = in.readString();
                mLastName = in.readString();
                mRouting = in.readString();
                mAccountType = in.readString();
                mAccountNumber = in.readString();
                mAddress = in.readParcelable(Address.class.getClassLoader());
                mLastDigits = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(mFirstName);
                dest.writeString(mLastName);
                dest.writeString(mRouting);
                dest.writeString(mAccountType);
                dest.writeString(mAccountNumber);
                dest.writeParcelable(mAddress, flags);
                dest.writeString(mLastDigits);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<DepositAccount> CREATOR = new Creator<DepositAccount>() {
                @Override
                public DepositAccount createFromParcel(Parcel in) {
                    return new DepositAccount(in);
                }

                @Override
                public DepositAccount[] newArray(int size) {
                    return new DepositAccount[size];
                }
            };

            /**
             * Postal address with region and country as Place objects holding abbreviations. The
             * keys line2 and line_2 map to two separate fields, and both are written to the
             * Parcel.
             */
            public final static class Address implements Parcelable {

                @SerializedName("city")
                @Nullable
                String mCity;
                @SerializedName("country")
                @Nullable
                public final Place mCountry;
                @SerializedName("postal_code")
                @Nullable
                String mPostalCode;
                @SerializedName("region")
                @Nullable
                final Place mRegion;
                @SerializedName("line1")
                @Nullable
                String mLine1;
                @SerializedName("line2")
                @Nullable
                String mLine2;
                @SerializedName("home_phone")
                @Nullable
                String mHomePhone;
                @SerializedName("mobile_phone")
                @Nullable
                String mMobilePhone;
                @SerializedName("line_2")
                @Nullable
                String mLine_2;

                /**
                 * Fresh Places let Gson leave region and country non-null when the JSON omits
                 * them.
                 */
                public Address() {
                    mRegion = new Place();
                    mCountry = new Place();
                }

                /**
                 * Reads the two Places first, then the strings, in writeToParcel's order.
                 * readParcelable returns null if a null Place was written.
                 */
                public Address(Parcel in) {
                    mRegion = in.readParcelable(Place.class.getClassLoader());
                    mCountry = in.readParcelable(Place.class.getClassLoader());
                    mLine1 = in.readString();
                    mLine2 = in.readString();
                    mCity = in.readString();
                    mPostalCode = in.readString();
                    mHomePhone = in.readString();
                    mMobilePhone = in.readString();
                    mLine_2 = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeParcelable(mRegion, flags);
                    dest.writeParcelable(mCountry, flags);
                    dest.writeString(mLine1);
                    dest.writeString(mLine2);
                    dest.writeString(mCity);
                    dest.writeString(mPostalCode);
                    dest.writeString(mHomePhone);
                    dest.writeString(mMobilePhone);
                    dest.writeString(mLine_2);
                }

                public static final Creator<Address> CREATOR = new Creator<Address>() {
                    @Override
                    public Address createFromParcel(Parcel in) {
                        return new Address(in);
                    }

                    @Override
                    public Address[] newArray(int size) {
                        return new Address[size];
                    }
                };

                /**
                 * Holds one abbreviation for a region or country, and its Parcel form is that
                 * single string.
                 */
                public static class Place implements Parcelable {

                    @SerializedName("abbrev")
                    @Nullable
                    String mAbbrev;

                    Place() { }

                    Place(Parcel in) {
                        mAbbrev = in.readString();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(mAbbrev);
                    }

                    public static final Creator<Place> CREATOR = new Creator<Place>() {
                        @Override
                        public Place createFromParcel(Parcel in) {
                            return new Place(in);
                        }

                        @Override
                        public Place[] newArray(int size) {
                            return new Place[size];
                        }
                    };
                }
            }
        }
    }
}
