/*
 * Converts each Auth SDK member type (Archtics, host, MFX and SportXR) into the legacy
 * UserInfoManager.MemberInfo model, and Archtics related accounts into the legacy
 * TmxAccountDetailsResponseBody account type. Source values read through ?: default to empty
 * strings or false. The display name is built from the same defaulted first and last names through
 * CommonUtils.getNameString. Fields that a source type lacks are filled with fixed placeholders:
 * empty strings, false flags or null countries. The class has no fields, so one instance can map
 * any number of members.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.CommonUtils

/**
 * Bridge mapper for old backend cross library interactions.
 * Maps details returned by the AuthenticationSDK
 */
class DetailsMapper {

    /**
     * Archtics is the only mapping here that copies the resale, transfer, render and terms-of-use
     * flags from the source. archticsCountry is built from the country id and name, each becoming
     * "" when the country or that field is null. hostCountry stays null, and userId and
     * preferredLang are empty.
     */
    fun toArchticsMemberInfo(archticsMember: TMMemberInfo.ArchticsMember): UserInfoManager.MemberInfo =
        UserInfoManager.MemberInfo(
            name = CommonUtils.getNameString(
                archticsMember.firstName ?: "",
                archticsMember.lastName ?: ""
            ),
            firstName = archticsMember.firstName ?: "",
            lastName = archticsMember.lastName ?: "",
            email = archticsMember.email ?: "",
            phone = archticsMember.phone ?: "",
            postalCode = archticsMember.postalCode ?: "",
            preferredLang = "", //NA
            memberId = archticsMember.memberId ?: "",
            userId = "",
            hmacUserId = archticsMember.hmacId,
            canResale = archticsMember.canResale,
            canTransfer = archticsMember.canTransfer,
            canRender = archticsMember.canRender,
            touAcceptanceRequired = archticsMember.isTouAcceptanceRequired,
            doNotSell = archticsMember.doNotSell,
            hostCountry = null, //NA
            archticsCountry = TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.Country(
                archticsMember.country?.countryId ?: "",
                archticsMember.country?.name ?: ""
            )
        )

    /**
     * The host mapping copies globalUserId into userId and keeps preferredLang. It sets all four
     * permission flags to false, leaves postalCode empty and leaves both country fields null.
     */
    fun toHostMemberInfo(hostMember: TMMemberInfo.HostMember): UserInfoManager.MemberInfo =
        UserInfoManager.MemberInfo(
            name = CommonUtils.getNameString(hostMember.firstName ?: "", hostMember.lastName ?: ""),
            firstName = hostMember.firstName ?: "",
            lastName = hostMember.lastName ?: "",
            email = hostMember.email ?: "",
            phone = hostMember.phone ?: "",
            postalCode = "", //NA
            preferredLang = hostMember.preferredLang ?: "",
            memberId = hostMember.memberId ?: "",
            userId = hostMember.globalUserId,
            hmacUserId = hostMember.hmacId,
            canResale = false, //NA
            canTransfer = false, //NA
            canRender = false, //NA
            touAcceptanceRequired = false, //NA
            doNotSell = hostMember.doNotSell,
            hostCountry = null,
            archticsCountry = null
        )

    fun toMemberRelatedAccounts(relatedAccounts: List<TMMemberInfo.MemberRelatedAccount>): List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount> {
        // Maps each related account one to one and keeps the list order, so an empty input gives
        // an empty list. A null memberId or name becomes "", while isCurrent and isDefault are
        // copied unchanged.
        return relatedAccounts.map {
            TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount(
                it.memberId ?: "",
                it.name ?: "",
                it.isCurrent,
                it.isDefault
            )
        }
    }

    /**
     * MFX uses different source names: familyName fills lastName, phoneNumber fills phone, locale
     * fills preferredLang and systemUserId fills memberId. doNotSell falls back to false when
     * null, and the other flags are fixed at false.
     */
    fun toMfxMemberInfo(mfxMember: TMMemberInfo.MfxMember): UserInfoManager.MemberInfo =
        UserInfoManager.MemberInfo(
            name = CommonUtils.getNameString(
                mfxMember.firstName ?: "",
                mfxMember.familyName ?: ""
            ),
            firstName = mfxMember.firstName ?: "",
            lastName = mfxMember.familyName ?: "",
            email = mfxMember.email ?: "",
            phone = mfxMember.phoneNumber ?: "",
            postalCode = "", //NA
            preferredLang = mfxMember.locale ?: "",
            memberId = mfxMember.systemUserId ?: "",
            userId = mfxMember.globalUserId,
            hmacUserId = mfxMember.hmacUserId,
            canResale = false, //NA
            canTransfer = false, //NA
            canRender = false, //NA
            touAcceptanceRequired = false, //NA
            doNotSell = mfxMember.doNotSell ?: false,
            hostCountry = null, //NA
            archticsCountry = null //NA
        )

    /**
     * SportXR provides its country only as a string, so it is wrapped in a host-style Country with
     * numeric id 0 and that name, or "" when null. userId and hmacUserId are empty, and every flag
     * is false.
     */
    fun toSportXRMemberInfo(sportXRMember: TMMemberInfo.SportXRMember): UserInfoManager.MemberInfo =
        UserInfoManager.MemberInfo(
            name = CommonUtils.getNameString(sportXRMember.firstName ?: "", sportXRMember.lastName ?: ""),
            firstName = sportXRMember.firstName ?: "",
            lastName = sportXRMember.lastName ?: "",
            email = sportXRMember.email ?: "",
            phone = sportXRMember.phone ?: "",
            postalCode = sportXRMember.postalCode ?: "",
            preferredLang = "", //NA
            memberId = sportXRMember.memberId ?: "",
            userId = "", //NA
            hmacUserId = "", // NA
            canResale = false, //NA
            canTransfer = false, //NA
            canRender = false, //NA
            touAcceptanceRequired = false, //NA
            doNotSell = false, //NA
            hostCountry = TmxAccountDetailsResponseBody.TmxHostMemberInfo.Country(0, sportXRMember.country ?: ""),
            archticsCountry = null
        )
}
