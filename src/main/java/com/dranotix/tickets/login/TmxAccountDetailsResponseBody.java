/*
 * Gson model of an account-details response that carries one member object for the Archtics
 * backend and one for the Host backend. Each object maps snake_case JSON keys onto fields through
 * @SerializedName. fromJson and toJson build a default Gson on each call and convert the whole
 * tree, including nested Country and related-account objects. The no-argument constructors
 * pre-fill member objects, the related-accounts list and the Host country; because Gson uses them,
 * keys missing from the JSON leave those defaults in place. The package-private setters let only
 * the login package change values after parsing.
 */
package com.dranotix.tickets.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TmxAccountDetailsResponseBody {
    private static final String TAG = TmxAccountDetailsResponseBody.class.getSimpleName();
    @SerializedName("archticsMember")
    @Nullable
    private TmxArchticsMemberInfo mArchticsGetMemberInfo;

    @SerializedName("hostMember")
    @Nullable
    private TmxHostMemberInfo mHostGetMemberInfo;

    /**
     * Gson calls this no-argument constructor before reading fields, so a response lacking
     * archticsMember or hostMember still yields empty member objects instead of null.
     */
    TmxAccountDetailsResponseBody() {
        this.mHostGetMemberInfo = new TmxHostMemberInfo();
        this.mArchticsGetMemberInfo = new TmxArchticsMemberInfo();
    }

    /**
     * Malformed JSON makes Gson throw a JsonSyntaxException; fields whose keys are missing keep
     * their constructor defaults.
     */
    static TmxAccountDetailsResponseBody fromJson(@NonNull final String gson) {
        final Gson defaultGson = new GsonBuilder().create();
        return defaultGson.fromJson(gson, TmxAccountDetailsResponseBody.class);
    }

    static String toJson(final TmxAccountDetailsResponseBody memberInfo) {
        final Gson defaultGson = new GsonBuilder().create();
        return defaultGson.toJson(memberInfo);
    }

    /**
     * Gets Archtics related information.
     */
    @Nullable
    TmxArchticsMemberInfo getArchticsMemberInfo() {
        return this.mArchticsGetMemberInfo;
    }

    /**
     * Gets Host related information.
     */
    @Nullable
    TmxHostMemberInfo getHostMemberInfo() {
        return this.mHostGetMemberInfo;
    }

    void setArchticsGetMemberInfo(@Nullable final TmxArchticsMemberInfo archticsGetMemberInfo) {
        mArchticsGetMemberInfo = archticsGetMemberInfo;
    }

    void setHostGetMemberInfo(@Nullable final TmxHostMemberInfo hostGetMemberInfo) {
        mHostGetMemberInfo = hostGetMemberInfo;
    }

    /**
     * Archtics member record; booleans read as false and unannotated-default strings as null when
     * their keys are missing from the JSON.
     */
    public static final class TmxArchticsMemberInfo implements Serializable {
        private static final String TAG = TmxArchticsMemberInfo.class.getSimpleName();
        /**
         * Pinned so that Java serialization of this record does not depend on a hash computed from
         * the class shape.
         */
        private static final long serialVersionUID = -642851492884003467L;
        @SerializedName("member_id")
        @NonNull
        public String mArchticsLocalId;
        @SerializedName("global_user_id")
        @NonNull
        public String mArchticsGlobalId;
        @SerializedName("can_edit")
        public boolean mCanEdit;

        @SerializedName("can_edit_password")
        public boolean mCanEditPassword;

        @SerializedName("can_render")
        public boolean mCanRender;

        @SerializedName("can_resale")
        public boolean mCanResale;

        @SerializedName("can_return_ticket_in_venue")
        public boolean mCanReturnTicketInVenue;

        @SerializedName("can_sit_with_friends_in_venue")
        public boolean mCanSitWithFriendsInVenue;

        @SerializedName("can_transfer")
        public boolean mCanTransfer;

        @SerializedName("can_upgrade_in_venue")
        public boolean mCanUpgradeInVenue;
        @Nullable
        @SerializedName("birth_date")
        public String mBirthDate;

        @Nullable
        @SerializedName("gender")
        public String mGender;

        @Nullable
        @SerializedName("title")
        public String mTitle;
        @Nullable
        @SerializedName("phone")
        public String mPhone;
        @Nullable
        @SerializedName("postal_code")
        public String mPostalCode;

        @Nullable
        @SerializedName("email")
        public String mEmail;
        /**
         * Uses the nested Archtics Country, with string name and country_id, not the Host Country
         * with its numeric id.
         */
        @Nullable
        @SerializedName("country")
        public Country mCountry;
        @Nullable
        @SerializedName("first_name")
        public String mFirstName;
        @Nullable
        @SerializedName("middle_name")
        public String mMiddleName;

        @Nullable
        @SerializedName("last_name")
        public String mLastName;

        @Nullable
        @SerializedName("company_name")
        public String mCompanyName;

        @Nullable
        @SerializedName("member_type")
        public String mMemberType;

        @Nullable
        @SerializedName("terms_of_use_version")
        public String mTermsOfUseVersion;

        @SerializedName("has_inventory")
        public boolean mHasInventory;

        @SerializedName("is_terms_of_use_acceptance_required")
        public boolean mIsTouAcceptanceRequired;

        @SerializedName("is_using_temporary_password")
        public boolean mIsUsingTemporaryPassword;

        /**
         * Starts as an empty list from the constructor and is replaced by the parsed array when
         * the key is present.
         */
        @SerializedName("member_related_accounts")
        @Nullable
        public List<MemberRelatedAccount> mMemberRelatedAccounts;

        @SerializedName("terms_of_use")
        public String mTermsOfUse;

        @SerializedName("doNotSell")
        public boolean mDoNotSell;

        String mArchticsHmacId;

        public TmxArchticsMemberInfo() {
            mMemberRelatedAccounts = new ArrayList<>();
        }

        /**
         * Parses a standalone Archtics member object, not the wrapping response.
         */
        static TmxArchticsMemberInfo fromJson(@NonNull final String gson) {
            final Gson defaultGson = new GsonBuilder().create();
            return defaultGson.fromJson(gson, TmxArchticsMemberInfo.class);
        }

        void setArchticsHmacId(String archticsHmacId) {
            mArchticsHmacId = archticsHmacId;
        }

        void setDoNotSell(boolean doNotSell) {
            mDoNotSell = doNotSell;
        }

        public static final class Country implements Serializable {
            private static final String TAG = Country.class.getSimpleName();
            @SerializedName("name")
            @Nullable
            public String mName;
            @SerializedName("country_id")
            @Nullable
            public String mCountryId;

            public Country(@Nullable final String countryId, @Nullable final String name) {
                this.mCountryId = countryId;
                this.mName = name;
            }
        }

        /**
         * One account linked to the member; is_current and is_default read as false when absent
         * from the JSON.
         */
        public static final class MemberRelatedAccount implements Serializable {
            private static final String TAG = MemberRelatedAccount.class.getSimpleName();
            private static final long serialVersionUID = -534861324884003467L;
            @SerializedName("name")
            @Nullable
            public String mName;
            @SerializedName("member_id")
            @Nullable
            public String mMemberId;
            @SerializedName("is_default")
            public boolean mIsDefault;
            @SerializedName("is_current")
            public boolean mIsCurrent;

            /**
             * No-argument constructor that Gson uses when it builds entries from JSON.
             */
            public MemberRelatedAccount() {
            }

            public MemberRelatedAccount(@Nullable final String memberId, @Nullable final String name, final boolean isCurrent,
                                        final boolean isDefault) {
                this.mMemberId = memberId;
                this.mName = name;
                this.mIsCurrent = isCurrent;
                this.mIsDefault = isDefault;
            }
        }
    }

    /**
     * Host member record; its country carries a numeric id and a standard string instead of the
     * Archtics name and country_id strings.
     */
    public static final class TmxHostMemberInfo implements Serializable {
        private static final String TAG = TmxHostMemberInfo.class.getSimpleName();

        @SerializedName("doNotSell")
        public boolean mDoNotSell;

        @SerializedName("member_id")
        @NonNull
        public String mHostLocalId;
        @SerializedName("global_user_id")
        @NonNull
        public String mHostGlobalId;
        @SerializedName("first_name")
        @Nullable
        public String mFirstName;
        @SerializedName("last_name")
        @Nullable
        public String mLastName;
        @SerializedName("preferred_lang")
        @Nullable
        public String mPreferredLang;
        @SerializedName("market")
        @Nullable
        public String mMarket;
        @SerializedName("country")
        @Nullable
        public Country mCountry;
        @SerializedName("email")
        @Nullable
        public String mEmail;
        @SerializedName("postal_code")
        @Nullable
        public String mPostalCode;

        String mHmacId;

        public TmxHostMemberInfo() {
            // Pre-fills an empty Country (id 0, standard null), so code reading mCountry after
            // parsing a response without country gets this object instead of null.
            this.mCountry = new Country();
        }

        void setDoNotSell(boolean doNotSell) {
            mDoNotSell = doNotSell;
        }

        void setHmacId(String hmacId) {
            mHmacId = hmacId;
        }

        public static final class Country implements Serializable {
            private static final String TAG = Country.class.getSimpleName();
            private static final long serialVersionUID = -642921492884000607L;
            @SerializedName("standard")
            @Nullable
            public String mStandard;
            /**
             * Primitive int, so a missing id reads as 0.
             */
            @SerializedName("id")
            public int mId;

            public Country() {
            }

            public Country(final int countryId, @Nullable final String standard) {
                this.mId = countryId;
                this.mStandard = standard;
            }
        }

    }

    /**
     * Holds no member fields, only the Country type used for MFX data.
     */
    public static final class TmxMfxMemberInfo implements Serializable {

        public static final class Country implements Serializable {
            @SerializedName("name")
            @Nullable
            public String mName;
            @SerializedName("country_id")
            @Nullable
            public String mCountryId;

            public Country(@Nullable final String countryId, @Nullable final String name) {
                this.mCountryId = countryId;
                this.mName = name;
            }
        }
    }
}
