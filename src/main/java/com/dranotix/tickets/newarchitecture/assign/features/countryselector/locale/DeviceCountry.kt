/*
 * Works out the device country from the activity's current configuration locale. It maps the
 * region code to CountryType and sends every unmatched code to OTHER.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.locale

import android.app.Activity
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.model.CountryType
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.sources.LocaleCountryResolver

class DeviceCountry(private val activity: Activity) : LocaleCountryResolver {

    /**
     * Reads the configuration on each call, so a locale change shows up on the next call. Matching
     * is exact, so codes are compared case-sensitively.
     */
    override fun getDeviceCountry(): CountryType =
        when (activity.resources.configuration.locale.country) {
            "US" -> CountryType.US
            "CA" -> CountryType.CA
            "MX" -> CountryType.MX
            // Locale reports the United Kingdom as "GB" (ISO 3166)
            "UK", "GB" -> CountryType.UK
            "IE" -> CountryType.IE
            "AU" -> CountryType.AU
            "NZ" -> CountryType.NZ
            else -> CountryType.OTHER
        }
}
