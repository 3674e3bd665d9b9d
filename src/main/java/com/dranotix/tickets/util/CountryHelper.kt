/*
 * Decides, per backend, whether the signed-in member's stored country agrees with a given code.
 * isCountryMatches calls decodeUserInfoCountry, which reads the member info that UserInfoManager
 * stores for the event's backend. Host members carry a numeric country id, which is looked up in a
 * bundled raw JSON country list to get an abbreviation. Archtics and Microflex members carry a
 * country id string that is used directly. The result is turned into one of three integer codes.
 */
package com.dranotix.tickets.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.resale.TmxCreatePaymentRequestBody
import java.io.InputStreamReader

object CountryHelper {
    /**
     * These are the results of isCountryMatches: 1 is a match, 0 is no match or no known country,
     * and -1 means the decoded country is an empty string.
     */
    private const val COUNTRY_NOMATCH: Int = 0
    const val COUNTRY_MATCH: Int = 1
    const val COUNTRY_ERROR: Int = -1
    
    private fun decodeUserInfoCountry(context: Context?, source: EventSource?):
            String? {
        val userInfoManager = context?.let { UserInfoManager.getInstance(it) }
        return when (source) {
            EventSource.HOST -> {
                // With a null context every lookup here yields null, so this branch returns an
                // empty string, not null.
                val countryCode = getHostCountryCode(context?.let { userInfoManager?.getMemberInfoFromStorage(
                    TMLoginApi.BackendName.HOST
                ) })
                val list = context?.let { getCountriesFromRawFile(it, "presence_sdk_countries") }
                // An entry matches on either its mCC or its mId field. The first hit wins, and no
                // hit gives an empty abbreviation.
                val country = list?.firstOrNull { it.mCC == countryCode || it.mId == countryCode }
                country?.mCountryAbbrev ?: ""
            }
            EventSource.ARCHTICS -> getArchticsCountryCode(context?.let { userInfoManager?.getMemberInfoFromStorage(
                TMLoginApi.BackendName.ARCHTICS
            ) })
            EventSource.MICROFLEX -> getArchticsCountryCode(context?.let { userInfoManager?.getMemberInfoFromStorage(
                TMLoginApi.BackendName.MICROFLEX
            ) })
            // These sources have no stored country, so isCountryMatches reports no match for them.
            EventSource.SPORTXR -> null
            EventSource.THIRD_PARTY -> null
            EventSource.THIRD_PARTY_AGENT -> null
            EventSource.THIRD_PARTY_PRIMARY -> null
            null -> null
        }
        
    }
    
    private fun getArchticsCountryCode(memberInfo: UserInfoManager.MemberInfo?): String? {
        return memberInfo?.archticsCountry?.mCountryId
    }
    
    private fun getHostCountryCode(memberInfo: UserInfoManager.MemberInfo?): Int? {
        return memberInfo?.hostCountry?.mId
    }
    
    @JvmStatic
    fun getCountriesFromRawFile(context: Context, fileName: String)
    : List<TmxCreatePaymentRequestBody.Address.Country>? {
        // The resource is found by name at run time. An unknown name gives id 0, and opening that
        // throws Resources.NotFoundException.
        val rawId = context.resources.getIdentifier(fileName, "raw", context.packageName)
        context.resources.openRawResource(rawId).use { inputStream ->
            InputStreamReader(inputStream).use { reader ->
                val gson = Gson()
                val jsonObject = gson.fromJson(reader, JsonObject::class.java)
                // Only the "regions" array is turned into Country objects. Both streams are closed
                // by use, even if parsing throws.
                val regionArray = jsonObject.getAsJsonArray("regions")
                val type = object
                    : TypeToken<List<TmxCreatePaymentRequestBody.Address.Country>>() {}.type
                return gson.fromJson(regionArray, type)
            }
        }
    }
    
    @JvmStatic
    fun isCountryMatches(context: Context?, inCode: String, source: EventSource?): Int {
        val code = decodeUserInfoCountry(context, source)
        if (code != null) {
            if (code.isEmpty()) {
                return COUNTRY_ERROR
            }
            // This is a substring test: a decoded "USA" matches inCode "US", and an empty inCode
            // matches any non-empty code.
            return if (code.contains(inCode)) {
                COUNTRY_MATCH
            } else {
                COUNTRY_NOMATCH
            }
        } else {
            return COUNTRY_NOMATCH
        }
    }
}
