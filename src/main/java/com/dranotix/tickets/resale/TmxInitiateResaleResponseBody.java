/*
 * Gson model for the response to a resale initiation, parsed by fromJson. The response can
 * describe a host posting, an Archtics posting, or neither. getPostingResult hides which one
 * arrived behind the PostingResult interface, so callers read posting id, price, payout and refund
 * methods and ticket count the same way. Fields absent from the JSON keep their initializer
 * values, because the models have no-argument constructors that Gson calls.
 */
package com.dranotix.tickets.resale;

import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dranotix.tickets.eventanalytic.AnalyticsConstants;

import java.util.ArrayList;
import java.util.List;

public class TmxInitiateResaleResponseBody {

    private static final String TAG = TmxInitiateResaleResponseBody.class.getSimpleName();

    @SerializedName("archticsUpdated")
    boolean mArchticsUpdated;

    @SerializedName("hostPosting")
    @Nullable
    HostPosting mHostPosting;

    @SerializedName("archticsPosting")
    @Nullable
    ArchticsPosting mArchticsPosting;

    @SerializedName("empty")
    boolean mEmpty;

    /**
     * Returns null for null or empty input, as Gson does.
     */
    @Nullable
    public static final TmxInitiateResaleResponseBody fromJson(final String json) {
        return new GsonBuilder().create()
                .fromJson(json, TmxInitiateResaleResponseBody.class);
    }

    /**
     * Common read-only view over the two posting kinds. Each method is implemented differently per
     * kind, and some may return null.
     */
    public interface PostingResult{
        String getPostingId();
        String getPrice();
        AnalyticsConstants.PostingDetails.PaymentMethod getPayoutMethod();
        AnalyticsConstants.PostingDetails.RefundMethod getRefundMethod();
        int getTicketCount();
    }

    /**
     * Prefers the host posting. The Archtics posting is used only when hostPosting is absent. If
     * both are absent the result is null, for example when the response was
     * {"archticsUpdated":true}.
     */
    PostingResult getPostingResult() {
        return mHostPosting == null ? mArchticsPosting : mHostPosting;
    }

    static class HostPosting implements PostingResult {

        @SerializedName("id")
        @Nullable
        String mId;

        @SerializedName("order_id")
        @Nullable
        String mOrderId;

        @SerializedName("order_src")
        @Nullable
        String mOrerSrc;

        @SerializedName("event_id")
        @Nullable
        String mEventId;

        @SerializedName("posting_status")
        @Nullable
        String mPostingStatus;

        @SerializedName("creation_date")
        @Nullable
        String mCreationDate;

        @SerializedName("price")
        @Nullable
        Price mPrice;

        @SerializedName("quantity")
        int mQuantity;

        @SerializedName("seller_payout")
        @Nullable
        Price mSellerPayout;

        @SerializedName("seller_fee")
        @Nullable
        Price mSellerFee;

        @SerializedName("buyer_cost")
        @Nullable
        Price mBuyerCost;

        @SerializedName("payout_option")
        @Nullable
        PayoutOption mPayoutOption;

        @SerializedName("debit_payout_option")
        DebitPayoutOption debitPayoutOption;

        @SerializedName("debit_payout_option_disabled")
        boolean mDebitPayoutOptionDisabled;

        @SerializedName("clawback_option")
        ClawbackOption clawbackOption;

        /**
         * Defaults to an empty list when posting_items is absent. An explicit JSON null replaces
         * it with null.
         */
        @SerializedName("posting_items")
        @Nullable
        List<PostingItem> mPostingItems = new ArrayList<>();

        /**
         * The empty-string defaults survive only when a key is missing. An explicit null in the
         * JSON sets the field to null.
         */
        static class Price {

            private static final String TAG = Price.class.getSimpleName();
            @SerializedName("currency")
            @Nullable
            String mCurrency = "";

            @SerializedName("amount")
            @Nullable
            String mAmount = "";

            Price() {
            }
        }

        static class PayoutOption {
            private static final String TAG = PayoutOption.class.getSimpleName();
            @SerializedName("id")
            @Nullable
            String mId;

            @SerializedName("currency")
            @Nullable
            String mCurrency;

            @SerializedName("routing")
            @Nullable
            String mRouting;

            @SerializedName("account_type")
            @Nullable
            String mAccountType;

            @SerializedName("first_name")
            @Nullable
            String mFirstName;

            @SerializedName("last_name")
            @Nullable
            String mLastName;

            @SerializedName("last_digits")
            @Nullable
            String mLastDigits;

            @SerializedName("validated")
            boolean mValidated;

            @SerializedName("country")
            @Nullable
            Country mCountry;

            PayoutOption() {
            }
        }

        static final class DebitPayoutOption {
            @Expose
            @SerializedName("id")
            private String id;
            @Expose
            @SerializedName("last_digits")
            private String lastDigits;
            @Expose
            @SerializedName("expiry_month")
            private String expiryMonth;
            @Expose
            @SerializedName("expiry_year")
            private String expiryYear;
            @Expose
            @SerializedName("card_holder_name")
            private String cardHolderName;
            @Expose
            @SerializedName("postal_code")
            private String postalCode;
            @Expose
            @SerializedName("validated")
            private boolean validated;

            public String getId() {
                return id;
            }

            public void setId(final String id) {
                this.id = id;
            }

            public String getLastDigits() {
                return lastDigits;
            }

            public void setLastDigits(final String lastDigits) {
                this.lastDigits = lastDigits;
            }

            public String getExpiryMonth() {
                return expiryMonth;
            }

            public void setExpiryMonth(final String expiryMonth) {
                this.expiryMonth = expiryMonth;
            }

            public String getExpiryYear() {
                return expiryYear;
            }

            public void setExpiryYear(final String expiryYear) {
                this.expiryYear = expiryYear;
            }

            public String getCardHolderName() {
                return cardHolderName;
            }

            public void setCardHolderName(final String cardHolderName) {
                this.cardHolderName = cardHolderName;
            }

            public String getPostalCode() {
                return postalCode;
            }

            public void setPostalCode(final String postalCode) {
                this.postalCode = postalCode;
            }

            public boolean isValidated() {
                return validated;
            }

            public void setValidated(final boolean validated) {
                this.validated = validated;
            }
        }

        static final class Country {
            private static final String TAG = Country.class.getSimpleName();
            @SerializedName("id")
            @Nullable
            String mId = "";

            @SerializedName("abbrev")
            @Nullable
            String mAbbrev = "";

            @SerializedName("standard")
            @Nullable
            String mStandard = "";

            Country() {
            }
        }

        static final class ClawbackOption {

            private static final String TAG = ClawbackOption.class.getSimpleName();

            @SerializedName("id")
            @Nullable
            String mId;

            @SerializedName("billing_id")
            @Nullable
            String mBillingId;

            @SerializedName("type")
            @Nullable
            String mType;

            @SerializedName("description")
            @Nullable
            String mDescription;
            
            /**
             * Parsed as an int, so a missing expire_month reads as 0.
             */
            @SerializedName("expire_month")
            int mMonth;

            @SerializedName("expire_year")
            int mYear;

            @SerializedName("first_name")
            @Nullable
            String mFirstName;

            @SerializedName("last_name")
            @Nullable
            String mLastName;

            @SerializedName("last_digits")
            @Nullable
            String mLastDigits;

            @SerializedName("phone")
            @Nullable
            Phone mPhone;

            @SerializedName("issuer")
            @Nullable
            String mIssuer;

            @SerializedName("billing_address")
            @Nullable
            BillingAddress mBillingAddress;

            @SerializedName("is_clawback")
            boolean mIsClawback;

            static final class BillingAddress {

                @SerializedName("line1")
                @Nullable
                String mLineOne;

                @SerializedName("city")
                @Nullable
                String mCity;

                @SerializedName("region")
                @Nullable
                Region mRegion;

                @SerializedName("postal_code")
                @Nullable
                String mPostalCode;

                @SerializedName("country")
                @Nullable
                Country mCountry;

                static final class Region {
                    private static final String TAG = Region.class.getSimpleName();
                    @SerializedName("abbrev")
                    @Nullable
                    String mAbbrev = "";
                }
            }

            static final class Phone {
                private static final String TAG = Phone.class.getSimpleName();
                @SerializedName("number")
                @Nullable
                String mNumber = "";
            }
        }

        static class PostingItem {
            private static final String TAG = PostingItem.class.getSimpleName();
            @SerializedName("section")
            @Nullable
            String mSection = "";
            @SerializedName("row")
            @Nullable
            String mRow = "";
            @SerializedName("seat")
            @Nullable
            String mSeat = "";
            /**
             * -1 marks a seat_index that was absent from the response. A present value, including
             * 0, overwrites it.
             */
            @SerializedName("seat_index")
            int mSeatIndex = -1;
            @SerializedName("barcode")
            @Nullable
            String mBarcode = "";
            @SerializedName("original_value")
            @Nullable
            Price mOriginalValue = new Price();
            @SerializedName("last_sold_value")
            @Nullable
            Price mLastSoldValue = new Price();
        }

        HostPosting() {
        }

        @Override
        public String getPostingId() {
            return mId;
        }

        /**
         * Falls back to "" only when price is absent. If price is present with an explicit null
         * amount, this returns null.
         */
        @Override
        public String getPrice() {
            return mPrice == null ? "" : mPrice.mAmount;
        }

        /**
         * Debit wins when both options are present. For example, a response with both
         * debit_payout_option and payout_option reports DEBIT_CARD, one with only payout_option
         * reports ACH, and one with neither reports null.
         */
        @Override
        public AnalyticsConstants.PostingDetails.PaymentMethod getPayoutMethod() {
            if (debitPayoutOption != null) {
                return AnalyticsConstants.PostingDetails.PaymentMethod.DEBIT_CARD;
            } else if (mPayoutOption != null) {
                return AnalyticsConstants.PostingDetails.PaymentMethod.ACH;
            }
            return null;
        }

        /**
         * Passes "" when there is no clawback option, so getEnumByString always receives a
         * non-null string unless the option carries a null type.
         */
        @Override
        public AnalyticsConstants.PostingDetails.RefundMethod getRefundMethod() {
            return AnalyticsConstants.PostingDetails.RefundMethod.getEnumByString(
                    clawbackOption == null ? "" : clawbackOption.mType
            );
        }

        /**
         * Comes straight from quantity, so it is 0 when that key is absent.
         */
        @Override
        public int getTicketCount() {
            return mQuantity;
        }
    }

    /**
     * Posting returned by the Archtics path. Unlike HostPosting, it has no explicit constructor,
     * and Gson relies on the implicit one so field initializers still apply.
     */
    static class ArchticsPosting implements PostingResult{
        @Expose
        @SerializedName("posting_id")
        @Nullable
        public String postingId;

        @Expose
        @SerializedName("payout_price")
        @Nullable
        public PayoutPrice payoutPrice;

        @Expose
        @SerializedName("ticket_ids")
        @Nullable
        List<String> ticketIds = null;

        @Expose
        @SerializedName("pricing_model")
        @Nullable
        public String pricingModel;

        @Expose
        @SerializedName("status")
        @Nullable
        public String status;

        @Expose
        @SerializedName("is_allow_splits")
        public boolean isAllowSplits;

        @Expose
        @SerializedName("payout_method")
        @Nullable
        String payoutMethod;

        @Expose
        @SerializedName("expiration_offset")
        public int expirationOffset;

        @Override
        @Nullable
        public String getPostingId() {
            return postingId;
        }

        /**
         * Reports the dollar string valueDollars, not the numeric value field. It is "" only when
         * payout_price is absent.
         */
        @Override
        public String getPrice() {
            return payoutPrice == null ? "" : payoutPrice.valueDollars;
        }

        @Override
        public AnalyticsConstants.PostingDetails.PaymentMethod getPayoutMethod() {
            return getPayoutMethod(payoutMethod);
        }

        /**
         * Archtics postings carry no refund method here, so callers always get null from this
         * kind.
         */
        @Override
        public AnalyticsConstants.PostingDetails.RefundMethod getRefundMethod() {
            return null;
        }

        /**
         * Counts the ticket ids the response returned. The count is 0 when ticket_ids is absent or
         * null.
         */
        @Override
        public int getTicketCount() {
            return ticketIds == null ? 0 : ticketIds.size();
        }

        static class PayoutPrice {
            @Expose
            @SerializedName("valueDollars")
            @Nullable
            String valueDollars;
            @Expose
            @SerializedName("value")
            public int value;
            @Expose
            @SerializedName("currency")
            @Nullable
            public String currency;
        }

        /**
         * The match is exact and case-sensitive. Any string other than "account_credit" or "check"
         * falls to ACH, so "ach", "ACH" and "wire" all give ACH, while a null input gives null.
         */
        static AnalyticsConstants.PostingDetails.PaymentMethod getPayoutMethod(String payoutMethod){
            if(payoutMethod == null){
                return null;
            }
            else {
                switch (payoutMethod) {
                    case "ach":
                        return AnalyticsConstants.PostingDetails.PaymentMethod.ACH;
                    case "account_credit":
                        return AnalyticsConstants.PostingDetails.PaymentMethod.SELLER_CREDIT;
                    case "check":
                        return AnalyticsConstants.PostingDetails.PaymentMethod.PERSONAL_CHECK;
                    default:
                        return AnalyticsConstants.PostingDetails.PaymentMethod.ACH;
                }
            }
        }

    }
}
