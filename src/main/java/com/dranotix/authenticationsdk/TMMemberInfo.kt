/*
 * Holds the member details of each backend as nested data classes that Moshi reads and writes
 * through generated adapters and that Parcelize can pass between components. Each backend's object
 * is optional, so a user known to only one backend has the other three null. Where a property has
 * a default, a key missing from the JSON takes that default, because Moshi's generated adapters
 * honour Kotlin defaults.
 */
package com.dranotix.authenticationsdk

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The member details of each backend the user is logged in to; a backend with no details is null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TMMemberInfo(
    val archticsMember: ArchticsMember?,
    val hostMember: HostMember?,
    val sportXRMember: SportXRMember?,
    val mfxMember: MfxMember?,
) : Parcelable {
    /**
     * Flags default to false and memberRelatedAccounts to an empty list, so an Archtics reply
     * without them still decodes. A false flag here cannot tell a missing key from a false value.
     */
    @Parcelize
@JsonClass(generateAdapter = true)
    data class ArchticsMember(
        val memberId: String?,
        val memberType: String?,
        val canEdit: Boolean = false,
        val canEditPassword: Boolean = false,
        val email: String?,
        val firstName: String?,
        val middleName: String?,
        val lastName: String?,
        val phone: String?,
        val companyName: String?,
        val postalCode: String?,
        val birthDate: String?,
        val gender: String?,
        val title: String?,
        val termsOfUseVersion: String?,
        val termsOfUse: String?,
        val isTouAcceptanceRequired: Boolean = false,
        val canTransfer: Boolean = false,
        val canResale: Boolean = false,
        val canRender: Boolean = false,
        val hasInventory: Boolean = false,
        val isUsingTemporaryPassword: Boolean = false,
        val canSitWithFriendsInVenue: Boolean = false,
        val canReturnTicketInVenue: Boolean = false,
        val canUpgradeInVenue: Boolean = false,
        val country: Country?,
        val doNotSell: Boolean = false,
        val memberRelatedAccounts: List<MemberRelatedAccount> = emptyList(),
        val hmacId: String? = null,
    ) : Parcelable

    /**
     * doNotSell defaults to false and hmacId to null; the other fields have no defaults.
     */
    @Parcelize
@JsonClass(generateAdapter = true)
    data class HostMember(
        val memberId: String?,
        val firstName: String?,
        val lastName: String?,
        val preferredLang: String?,
        val email: String?,
        val phone: String?,
        val doNotSell: Boolean = false,
        val globalUserId: String?,
        val hmacId: String? = null,
    ) : Parcelable

    /**
     * No property has a default, and all of them are nullable strings.
     */
    @Parcelize
@JsonClass(generateAdapter = true)
    data class SportXRMember(
        val memberId: String?,
        val firstName: String?,
        val lastName: String?,
        val phone: String?,
        val email: String?,
        val postalCode: String?,
        val country: String?,
    ) : Parcelable

    /**
     * Every property defaults to null, so any subset of keys decodes, even an empty object. Unlike
     * ArchticsMember's flags, its Boolean? flags keep a missing key apart from false.
     */
    @Parcelize
@JsonClass(generateAdapter = true)
    data class MfxMember(
        val sub: Int? = null,
        val hmacUserId: String? = null,
        val email: String? = null,
        val emailVerified: Boolean? = null,
        val phoneNumber: String? = null,
        val phoneNumberVerified: Boolean? = null,
        val countryCode: String? = null,
        val postalCode: String? = null,
        val firstName: String? = null,
        val familyName: String? = null,
        val doNotSell: Boolean? = null,
        val updatedAt: Long? = null,
        val locale: String? = null,
        val globalUserId: String? = null,
        val systemUserId: String? = null,
    ) : Parcelable

    @Parcelize
@JsonClass(generateAdapter = true)
    data class Country(val countryId: String?, val name: String?) : Parcelable

    /**
     * isCurrent and isDefault are false when missing.
     */
    @Parcelize
@JsonClass(generateAdapter = true)
    data class MemberRelatedAccount(
        val memberId: String?,
        val name: String?,
        val isCurrent: Boolean = false,
        val isDefault: Boolean = false,
    ) : Parcelable
}
