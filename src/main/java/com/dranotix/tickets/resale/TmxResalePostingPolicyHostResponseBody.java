/*
 * Parses a JSON array of per-host resale posting policies with Gson and rejects the whole response
 * unless every entry has a posting policy whose minimum and maximum prices both carry a non-empty
 * amount. Each HostPostingPolicy entry holds the pricing rules, a deposit bank account, a deposit
 * debit card, stored credit cards, a refund card and a clawback option. Each of these is a
 * Parcelable value class, so a parsed policy can be passed through a Parcel such as a Bundle. JSON
 * keys come from the @SerializedName annotations. The parcel layout of each class comes from its
 * Parcel constructor paired with writeToParcel, and the two must read and write the same fields in
 * the same order.
 */
package com.dranotix.tickets.resale;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dranotix.tickets.util.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TmxResalePostingPolicyHostResponseBody {
    /**
     * Used only as the log tag in SellerFee.toJSON.
     */
    private static final String TAG = "TmxResalePostingPolicyHostResponseBody";
    /**
     * The JSON key is shared by the last-digits field of DepositDebitCardAccount, CreditCard,
     * ClawbackOption and DepositBankAccount, so changing it renames the key for all four.
     */
    private static final String LAST_DIGITS = "last_digits";

    /**
     * Holds no state; callers use the static fromJson and the nested types.
     */
    TmxResalePostingPolicyHostResponseBody() {
    }

    /**
     * Returns the parsed list once every entry passes the price check. Otherwise it throws a plain
     * Exception, so callers must catch Exception itself and not a Gson-specific type. An empty
     * JSON array passes the loop and returns an empty list.
     */
    public static List<HostPostingPolicy> fromJson(String json) throws Exception {
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds HostPostingPolicy objects rather than generic maps.
        Type type = new TypeToken<List<HostPostingPolicy>>() {
        }.getType();
        // Gson creates each entry through its no-arg constructor and then overwrites only the
        // fields present in the JSON. A missing key keeps the constructor's default, while an
        // explicit JSON null sets the field to null.
        List<HostPostingPolicy> hostPostingPolicyList = gson.fromJson(json, type);
        for (HostPostingPolicy hostPostingPolicy : hostPostingPolicyList) {
            // For example, an entry with "posting_policy": {"minimum_price": {...}} and no
            // maximum_price keeps the empty ResalePostingPrice from the PostingPolicy constructor,
            // so the null test passes and the empty-amount test decides. An entry with
            // "posting_policy": null fails the first test at once.
            if (hostPostingPolicy.mPostingPolicy == null
                    || hostPostingPolicy.mPostingPolicy.mMinimumPrice == null
                    || hostPostingPolicy.mPostingPolicy.mMaximumPrice == null
                    || TextUtils.isEmpty(hostPostingPolicy.mPostingPolicy.mMinimumPrice.mAmount)
                    || TextUtils.isEmpty(hostPostingPolicy.mPostingPolicy.mMaximumPrice.mAmount)
            ) {
                // The message embeds the full raw response text. One bad entry rejects the whole
                // list.
                throw new Exception("Not valid server response: " + json);
            }
        }
        return hostPostingPolicyList;
    }

    public static final class HostPostingPolicy implements Parcelable {

        /**
         * Gson uses this constructor, so every nested object starts as an empty instance instead
         * of null and keeps that instance when its key is missing from the JSON.
         */
        HostPostingPolicy() {
            mPostingPolicy = new PostingPolicy();
            mDepositBankAccount = new DepositBankAccount();
            mDepositDebitCardAccount = new DepositDebitCardAccount();
            mCreditCards = new ArrayList<>();
            mRefundAccount = new CreditCard();
            mClawbackOption = new ClawbackOption();
        }

        /**
         * Reads in exactly the order writeToParcel writes. Booleans come back from ints, where
         * only 1 is true.
         */
        HostPostingPolicy(Parcel in) {
            mIsHost = in.readInt() == 1;
            mIsArchtics = in.readInt() == 1;
            mEventId = in.readString();
            mSeatPostingId = in.readString();
            // Each nested read uses the nested class's own class loader, so the right CREATOR is
            // found when the parcel is read back in another component.
            mPostingPolicy = in.readParcelable(PostingPolicy.class.getClassLoader());
            mDepositBankAccount = in.readParcelable(DepositBankAccount.class.getClassLoader());
            mDepositDebitCardAccount = in.readParcelable(DepositDebitCardAccount.class.getClassLoader());
            mDebitDepositAccountDisabled = in.readInt() == 1;
            // Reads the list written by writeTypedList. A list written as null comes back as null
            // rather than empty.
            mCreditCards = in.createTypedArrayList(CreditCard.CREATOR);
            mRefundAccount = in.readParcelable(CreditCard.class.getClassLoader());
            mClawbackOption = in.readParcelable(ClawbackOption.class.getClassLoader());
        }

        /**
         * Android uses this to rebuild a HostPostingPolicy from a Parcel or a Bundle.
         */
        public static final Creator<HostPostingPolicy> CREATOR = new Creator<HostPostingPolicy>() {
            @Override
            public HostPostingPolicy createFromParcel(Parcel in) {
                return new HostPostingPolicy(in);
            }

            @Override
            public HostPostingPolicy[] newArray(int size) {
                return new HostPostingPolicy[size];
            }
        };

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Parcel has no boolean writer here, so each flag is stored as 1 or 0 and decoded with
            // == 1 on read.
            parcel.writeInt(mIsHost ? 1 : 0);
            parcel.writeInt(mIsArchtics ? 1 : 0);
            parcel.writeString(mEventId);
            parcel.writeString(mSeatPostingId);
            // writeParcelable records a null marker for a null field, so a null nested object
            // round-trips as null.
            parcel.writeParcelable(mPostingPolicy, i);
            parcel.writeParcelable(mDepositBankAccount, i);
            parcel.writeParcelable(mDepositDebitCardAccount, i);
            parcel.writeInt(mDebitDepositAccountDisabled ? 1 : 0);
            // The list is written without a class name per element, which is why the read side
            // must name CreditCard.CREATOR explicitly.
            parcel.writeTypedList(mCreditCards);
            parcel.writeParcelable(mRefundAccount, i);
            parcel.writeParcelable(mClawbackOption, i);
        }

        /**
         * All price fields and the seller fee survive parceling, written and read in the same
         * order.
         */
        public static class PostingPolicy implements Parcelable {
            /**
             * Only the minimum, maximum and fixed listing prices get empty defaults. The minimum
             * and maximum listing prices and the seller fee stay null when their keys are absent.
             */
            PostingPolicy() {
                mMinimumPrice = new ResalePostingPrice();
                mMaximumPrice = new ResalePostingPrice();
                mFixedListingPrice = new ResalePostingPrice();
            }

            /**
             * The six reads mirror the six writes in writeToParcel, so adding a field means adding
             * it at the same position in both.
             */
            PostingPolicy(Parcel in) {
                mMinimumPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mMaximumPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mFixedListingPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mMinimumListingPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mMaximumListingPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mSellerFee = in.readParcelable(SellerFee.class.getClassLoader());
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
             * This field and mMaximumPrice are the only two prices that fromJson requires to be
             * present with an amount.
             */
            @SerializedName("minimum_price")
            @Nullable
            public ResalePostingPrice mMinimumPrice;

            @SerializedName("maximum_price")
            @Nullable
            public ResalePostingPrice mMaximumPrice;

            @SerializedName("fixed_listing_price")
            @Nullable
            public ResalePostingPrice mFixedListingPrice;

            @SerializedName("minimum_listing_price")
            @Nullable
            public ResalePostingPrice mMinimumListingPrice;

            @SerializedName("maximum_listing_price")
            @Nullable
            public ResalePostingPrice mMaximumListingPrice;

            /**
             * The key is camelCase, unlike the snake_case keys beside it, and must match the
             * response exactly. The field is package-private, unlike the public price fields.
             */
            @SerializedName("sellerFee")
            @Nullable
            SellerFee mSellerFee;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order is fixed: the five prices, then the seller fee.
             * PostingPolicy(Parcel) depends on it.
             */
            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeParcelable(mMinimumPrice, i);
                parcel.writeParcelable(mMaximumPrice, i);
                parcel.writeParcelable(mFixedListingPrice, i);
                parcel.writeParcelable(mMinimumListingPrice, i);
                parcel.writeParcelable(mMaximumListingPrice, i);
                parcel.writeParcelable(mSellerFee, i);
            }
        }

        /**
         * A primitive boolean, so it is false when the key is absent or when the JSON value is
         * null.
         */
        @SerializedName("is_host")
        boolean mIsHost;

        @SerializedName("is_archtics")
        boolean mIsArchtics;

        @SerializedName("event_id")
        @Nullable
        String mEventId;

        @SerializedName("seat_posting_id")
        @Nullable
        String mSeatPostingId;

        /**
         * The field is final, yet Gson still fills it by reflection when it deserializes. It is
         * the only field that fromJson inspects.
         */
        @SerializedName("posting_policy")
        @Nullable
        public final PostingPolicy mPostingPolicy;

        @SerializedName("deposit_account")
        @Nullable
        DepositBankAccount mDepositBankAccount;

        @SerializedName("debit_deposit_account")
        @Nullable
        DepositDebitCardAccount mDepositDebitCardAccount;

        /**
         * Like the other flags, it is false when the key is missing.
         */
        @SerializedName("debit_deposit_account_disabled")
        boolean mDebitDepositAccountDisabled;

        /**
         * Starts as an empty ArrayList from the no-arg constructor, but an explicit JSON null
         * replaces it with null.
         */
        @SerializedName("credit_cards")
        @Nullable
        List<CreditCard> mCreditCards;

        @SerializedName("refund_account")
        @Nullable
        CreditCard mRefundAccount;

        @SerializedName("clawback_option")
        @Nullable
        ClawbackOption mClawbackOption;

        /**
         * Holds only a postal code and parcels it as a single string.
         */
        static class Address implements Parcelable {
            @SerializedName("postal_code")
            @Nullable
            String mPostalCode;

            Address() {
            }

            Address(Parcel in) {
                mPostalCode = in.readString();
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(mPostalCode);
            }
        }

        /**
         * Expiry month and year are strings here, whereas CreditCard and ClawbackOption store them
         * as ints.
         */
        static class DepositDebitCardAccount implements Parcelable {
            @SerializedName("id")
            @Nullable
            String mId;

            @SerializedName("card_holder_name")
            @Nullable
            String mCardHolderName;

            @SerializedName(LAST_DIGITS)
            @Nullable
            String mLastFour;

            @SerializedName("description")
            @Nullable
            String mDescription;

            @SerializedName("expiry_month")
            @Nullable
            String mExpiryMonth;

            @SerializedName("expiry_year")
            @Nullable
            String mExpiryYear;

            @SerializedName("validated")
            boolean mValidated;

            /**
             * The field is final and set by both constructors. The no-arg constructor gives it an
             * empty Address, so a missing "address" key leaves an empty object rather than null.
             */
            @SerializedName("address")
            @Nullable
            final Address mAddress;

            DepositDebitCardAccount() {
                mAddress = new Address();
            }

            /**
             * Reads eight values in the order writeToParcel writes them. The validated flag is
             * decoded from an int.
             */
            DepositDebitCardAccount(Parcel in) {
                mId = in.readString();
                mCardHolderName = in.readString();
                mLastFour = in.readString();
                mDescription = in.readString();
                mExpiryMonth = in.readString();
                mExpiryYear = in.readString();
                mValidated = in.readInt() == 1;
                mAddress = in.readParcelable(Address.class.getClassLoader());
            }

            public static final Creator<DepositDebitCardAccount> CREATOR = new Creator<DepositDebitCardAccount>() {
                @Override
                public DepositDebitCardAccount createFromParcel(Parcel in) {
                    return new DepositDebitCardAccount(in);
                }

                @Override
                public DepositDebitCardAccount[] newArray(int size) {
                    return new DepositDebitCardAccount[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(mId);
                parcel.writeString(mCardHolderName);
                parcel.writeString(mLastFour);
                parcel.writeString(mDescription);
                parcel.writeString(mExpiryMonth);
                parcel.writeString(mExpiryYear);
                parcel.writeInt(mValidated ? 1 : 0);
                parcel.writeParcelable(mAddress, i);
            }
        }

        /**
         * The parcel layout is ten values followed by the nested billing address at position nine.
         * The Parcel constructor and writeToParcel list the same sequence.
         */
        static class CreditCard implements Parcelable {
            CreditCard() {
                mBillingAddress = new BillingAddress();
            }

            CreditCard(Parcel in) {
                mId = in.readString();
                mBillingId = in.readString();
                mType = in.readString();
                mLastFour = in.readString();
                mDescription = in.readString();
                // The expiry fields are ints, read and written with readInt and writeInt. A
                // missing JSON key leaves them at 0.
                mExpireMonth = in.readInt();
                mExpireYear = in.readInt();
                mFirstName = in.readString();
                mBillingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
                mIsCvvValidated = in.readInt() == 1;
                mIsClawback = in.readInt() == 1;
            }

            public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>() {
                @Override
                public CreditCard createFromParcel(Parcel in) {
                    return new CreditCard(in);
                }

                @Override
                public CreditCard[] newArray(int size) {
                    return new CreditCard[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(mId);
                parcel.writeString(mBillingId);
                parcel.writeString(mType);
                parcel.writeString(mLastFour);
                parcel.writeString(mDescription);
                parcel.writeInt(mExpireMonth);
                parcel.writeInt(mExpireYear);
                parcel.writeString(mFirstName);
                parcel.writeParcelable(mBillingAddress, i);
                parcel.writeInt(mIsCvvValidated ? 1 : 0);
                parcel.writeInt(mIsClawback ? 1 : 0);
            }

            @SerializedName("id")
            @Nullable
            String mId;

            @SerializedName("billing_id")
            @Nullable
            String mBillingId;

            @SerializedName("type")
            @Nullable
            String mType;

            @SerializedName(LAST_DIGITS)
            @Nullable
            String mLastFour;

            @SerializedName("description")
            @Nullable
            String mDescription;

            /**
             * Parsed as a JSON number. A quoted numeric string is also accepted by Gson's int
             * adapter.
             */
            @SerializedName("expire_month")
            int mExpireMonth;

            @SerializedName("expire_year")
            int mExpireYear;

            @SerializedName("first_name")
            @Nullable
            String mFirstName;

            @SerializedName("last_name")
            @Nullable
            String mLastName;

            @SerializedName("billing_address")
            @Nullable
            final BillingAddress mBillingAddress;

            @SerializedName("is_cvv_validated")
            boolean mIsCvvValidated;

            @SerializedName("is_clawback")
            boolean mIsClawback;

            @SerializedName("phone")
            @Nullable
            TmxCreatePaymentRequestBody.Phone mPhone;
        }

        /**
         * Region and country start as empty objects, so a billing address without those keys still
         * has non-null nested values.
         */
        static class BillingAddress implements Parcelable {
            BillingAddress() {
                mRegion = new Region();
                mCountry = new Country();
            }

            /**
             * Reads the three strings first and then the two nested parcelables, matching
             * writeToParcel.
             */
            BillingAddress(Parcel in) {
                mLine1 = in.readString();
                mCity = in.readString();
                mPostalCode = in.readString();
                mRegion = in.readParcelable(Region.class.getClassLoader());
                mCountry = in.readParcelable(Country.class.getClassLoader());
            }

            public static final Creator<BillingAddress> CREATOR = new Creator<BillingAddress>() {
                @Override
                public BillingAddress createFromParcel(Parcel in) {
                    return new BillingAddress(in);
                }

                @Override
                public BillingAddress[] newArray(int size) {
                    return new BillingAddress[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(mLine1);
                parcel.writeString(mCity);
                parcel.writeString(mPostalCode);
                parcel.writeParcelable(mRegion, i);
                parcel.writeParcelable(mCountry, i);
            }

            @SerializedName("line1")
            @Nullable
            String mLine1;

            @SerializedName("city")
            @Nullable
            String mCity;

            @SerializedName("postal_code")
            @Nullable
            String mPostalCode;

            @SerializedName("region")
            @Nullable
            final Region mRegion;

            @SerializedName("country")
            @Nullable
            final Country mCountry;
        }

        /**
         * Same parcel layout as CreditCard but without the type string, so the two classes'
         * streams are not interchangeable.
         */
        static class ClawbackOption implements Parcelable {
            ClawbackOption() {
                mBillingAddress = new BillingAddress();
            }

            ClawbackOption(Parcel in) {
                mId = in.readString();
                mBillingId = in.readString();
                mLastFour = in.readString();
                mDescription = in.readString();
                mExpireMonth = in.readInt();
                mExpireYear = in.readInt();
                mFirstName = in.readString();
                mBillingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
                mIsCvvValidated = in.readInt() == 1;
                mIsClawback = in.readInt() == 1;
            }

            public static final Creator<ClawbackOption> CREATOR = new Creator<ClawbackOption>() {
                @Override
                public ClawbackOption createFromParcel(Parcel in) {
                    return new ClawbackOption(in);
                }

                @Override
                public ClawbackOption[] newArray(int size) {
                    return new ClawbackOption[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(mId);
                parcel.writeString(mBillingId);
                parcel.writeString(mLastFour);
                parcel.writeString(mDescription);
                parcel.writeInt(mExpireMonth);
                parcel.writeInt(mExpireYear);
                parcel.writeString(mFirstName);
                parcel.writeParcelable(mBillingAddress, i);
                parcel.writeInt(mIsCvvValidated ? 1 : 0);
                parcel.writeInt(mIsClawback ? 1 : 0);
            }

            @SerializedName("id")
            @Nullable
            String mId;

            @SerializedName("billing_id")
            @Nullable
            String mBillingId;

            @SerializedName(LAST_DIGITS)
            @Nullable
            String mLastFour;

            @SerializedName("description")
            @Nullable
            String mDescription;

            @SerializedName("expire_month")
            int mExpireMonth;

            @SerializedName("expire_year")
            int mExpireYear;

            @SerializedName("first_name")
            @Nullable
            String mFirstName;

            @SerializedName("billing_address")
            @Nullable
            final BillingAddress mBillingAddress;

            @SerializedName("is_cvv_validated")
            boolean mIsCvvValidated;

            @SerializedName("is_clawback")
            boolean mIsClawback;
        }

        /**
         * The only public nested address type. It is shared by BillingAddress and
         * DepositBankAccount.
         */
        public static class Country implements Parcelable {
            Country() {
            }

            /**
             * The int id is read first, then the two strings. writeToParcel keeps the same order.
             */
            Country(Parcel in) {
                mId = in.readInt();
                mAbbrev = in.readString();
                mStandard = in.readString();
            }

            public static final Creator<Country> CREATOR = new Creator<Country>() {
                @Override
                public Country createFromParcel(Parcel in) {
                    return new Country(in);
                }

                @Override
                public Country[] newArray(int size) {
                    return new Country[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(mId);
                parcel.writeString(mAbbrev);
                parcel.writeString(mStandard);
            }

            /**
             * A primitive int, so it is 0 when the key is absent.
             */
            @SerializedName("id")
            int mId;

            @SerializedName("abbrev")
            @Nullable
            String mAbbrev;

            @SerializedName("standard")
            @Nullable
            String mStandard;

        }

        /**
         * Holds only an abbreviation and parcels it as one string.
         */
        static class Region implements Parcelable {
            Region() {
            }

            Region(Parcel in) {
                mAbbrev = in.readString();
            }

            public static final Creator<Region> CREATOR = new Creator<Region>() {
                @Override
                public Region createFromParcel(Parcel in) {
                    return new Region(in);
                }

                @Override
                public Region[] newArray(int size) {
                    return new Region[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(mAbbrev);
            }

            @SerializedName("abbrev")
            @Nullable
            String mAbbrev;
        }

        /**
         * The country starts as an empty Country. The remaining fields stay null or false until
         * Gson or the Parcel constructor fills them.
         */
        static class DepositBankAccount implements Parcelable {
            DepositBankAccount() {
                mCountry = new Country();
            }

            /**
             * Nine values, with the nested country seventh and before currency. writeToParcel must
             * keep this position.
             */
            DepositBankAccount(Parcel in) {
                mId = in.readString();
                mFirstName = in.readString();
                mLastName = in.readString();
                mRouting = in.readString();
                mLastFour = in.readString();
                mAccountType = in.readString();
                mCountry = in.readParcelable(Country.class.getClassLoader());
                mCurrency = in.readString();
                mValidated = in.readInt() == 1;
            }

            public static final Creator<DepositBankAccount> CREATOR = new Creator<DepositBankAccount>() {
                @Override
                public DepositBankAccount createFromParcel(Parcel in) {
                    return new DepositBankAccount(in);
                }

                @Override
                public DepositBankAccount[] newArray(int size) {
                    return new DepositBankAccount[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeString(mId);
                parcel.writeString(mFirstName);
                parcel.writeString(mLastName);
                parcel.writeString(mRouting);
                parcel.writeString(mLastFour);
                parcel.writeString(mAccountType);
                parcel.writeParcelable(mCountry, i);
                parcel.writeString(mCurrency);
                parcel.writeInt(mValidated ? 1 : 0);
            }

            @SerializedName("id")
            @Nullable
            String mId;

            @SerializedName("first_name")
            @Nullable
            String mFirstName;

            @SerializedName("last_name")
            @Nullable
            String mLastName;

            /**
             * Stored in full as a string, next to mLastFour, which holds only the last digits.
             */
            @SerializedName("routing_number")
            @Nullable
            String mRouting;

            @SerializedName(LAST_DIGITS)
            @Nullable
            String mLastFour;

            @SerializedName("account_type")
            @Nullable
            String mAccountType;

            @SerializedName("country")
            @Nullable
            final Country mCountry;

            @SerializedName("currency")
            @Nullable
            String mCurrency;

            @SerializedName("validated")
            boolean mValidated;
        }

        /**
         * Has no no-arg constructor, so Gson allocates it without running any constructor. Absent
         * keys leave the strings null and the doubles 0.0.
         */
        static class SellerFee implements Parcelable {

            SellerFee(Parcel in){
                mType = in.readString();
                mPercent = in.readDouble();
                mMinimumFee = in.readDouble();
                mRoundingMode = in.readString();
            }

            public static final Creator<SellerFee> CREATOR = new Creator<SellerFee>() {
                @Override
                public SellerFee createFromParcel(Parcel in) {
                    return new SellerFee(in);
                }

                @Override
                public SellerFee[] newArray(int size) {
                    return new SellerFee[size];
                }
            };

            /**
             * Converts the fee back to an org.json object through a Gson string round-trip. It
             * returns null only if that string cannot be parsed.
             */
            @Nullable
            JSONObject toJSON() {
                Gson gson = new Gson();
                // Gson uses the @SerializedName keys and leaves out null fields by default. For
                // example, type "T", percent 10.0, minimumFee 1.5 and a null roundingMode give
                // {"type":"T","percent":10.0,"minimumFee":1.5}.
                String json = gson.toJson(this);
                JSONObject jsonObject = null;

                try {
                    // JSONObject accepts only an object literal. A failure here is logged, and the
                    // method returns null rather than throwing.
                    jsonObject = new JSONObject(json);
                } catch (JSONException e) {
                    Log.e(TAG, "Error converting SellerFee to JSONObject");
                }

                return jsonObject;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                // The write order is type, percent, minimum fee, rounding mode, the same order the
                // Parcel constructor reads.
                parcel.writeString(mType);
                parcel.writeDouble(mPercent);
                parcel.writeDouble(mMinimumFee);
                parcel.writeString(mRoundingMode);
            }

            @SerializedName("type")
            String mType;

            @SerializedName("percent")
            double mPercent;

            /**
             * The key is camelCase and matches the response field name used when the fee is parsed
             * and written back by toJSON.
             */
            @SerializedName("minimumFee")
            double mMinimumFee;

            @SerializedName("roundingMode")
            String mRoundingMode;
        }
    }
}
