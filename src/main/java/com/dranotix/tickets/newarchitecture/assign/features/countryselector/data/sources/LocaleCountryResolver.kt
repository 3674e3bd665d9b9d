/*
 * One call returns a CountryType; implementations decide how the device setting is read.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.sources

import com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.model.CountryType

/** The country the device is set to. */
interface LocaleCountryResolver {
    fun getDeviceCountry(): CountryType
}
