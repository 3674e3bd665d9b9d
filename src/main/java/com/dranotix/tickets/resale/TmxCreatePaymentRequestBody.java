/*
 * Gson request model for creating a payment instrument, carrying either card or bank-account
 * details plus holder name, phone and addresses. The no-argument constructors are package-private,
 * so callers in this package fill the fields directly and then call toJson to get the request
 * body. Gson's default settings leave null fields out of the output. A body where only card fields
 * are set therefore carries no bank keys, and the reverse also holds.
 */
package com.dranotix.tickets.resale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class TmxCreatePaymentRequestBody {

    @SerializedName("type")
    @Nullable
    String mCardType;

    @SerializedName("account_type")
    @Nullable
    String mAccountType;

    @SerializedName("account_number")
    @Nullable
    String mAccountNumber;

    @SerializedName("routing_number")
    @Nullable
    String mRoutingNumber;

    @SerializedName("first_name")
    @Nullable
    String mFirstName;

    @SerializedName("middle_name")
    @Nullable
    String mMiddleName;

    @SerializedName("last_name")
    @Nullable
    String mLastName;

    @SerializedName("phone")
    @Nullable
    Phone mPhoneNumber;

    /**
     * Starts as an empty Address with null region and country, so billing_address serializes as {}
     * until its fields are filled. It becomes absent from the JSON only when set to null.
     */
    @SerializedName("billing_address")
    @Nullable
    Address mAddress = new Address(null, null);

    @SerializedName("encrypted_card_number")
    @Nullable
    String mEncryptedCardNumber;

    @SerializedName("encrypted_account_number")
    @Nullable
    String mEncryptedAccountNumber;

    @SerializedName("address")
    @Nullable
    Address mAchAddress;

    @SerializedName("encryption_certificate_id")
    @Nullable
    String mEncryptionCertId;

    @SerializedName("expire_month")
    @Nullable
    String mExpirationMonth;

    @SerializedName("expire_year")
    @Nullable
    String mExpirationYear;

    @SerializedName("last_digits")
    @Nullable
    String mLastDigits;

    /**
     * A primitive, so is_clawback is always written, as false unless set.
     */
    @SerializedName("is_clawback")
    boolean mIsClawback;

    TmxCreatePaymentRequestBody() {
    }

    /**
     * Shared shape for both billing_address and address. Each field is omitted from the JSON while
     * null.
     */
    public static class Address {

        @SerializedName("line1")
        @Nullable
        String mStreetNumber;

        @SerializedName("line2")
        @Nullable
        String mAptSuiteNumber;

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

        Address() {
        }

        /**
         * Used by the field initializer above with both arguments null. Callers may pass a Region
         * and a Country to pre-fill them.
         */
        Address(@Nullable Region region, @Nullable Country country) {
            mRegion = region;
            mCountry = country;
        }

        public static class Region {
            @SerializedName("abbrev")
            @Nullable
            String mRegionAbbrev;

            Region(@Nullable String abbrev) {
                mRegionAbbrev = abbrev;
            }
        }

        public static class Country {
            @SerializedName("id")
            public int mId;
            @SerializedName("abbrev")
            @Nullable
            public String mCountryAbbrev = "";
            /**
             * A primitive, so it is always serialized, as 0 unless assigned.
             */
            @SerializedName("mCC")
            public int mCC;

            public Country(){

            }

            public Country(int id, @NonNull String countryAbbrev) {
                this.mId = id;
                this.mCountryAbbrev = countryAbbrev;
            }
        }
    }

    static class Phone {
        @SerializedName("number")
        @Nullable
        String mNumber;

        Phone(@Nullable String number) {
            mNumber = number;
        }

    }

    /**
     * Builds a fresh Gson with default settings on each call. Nested objects are written
     * recursively, and null fields are skipped.
     */
    final String toJson() {
        return new GsonBuilder().create().toJson(this);
    }
}
