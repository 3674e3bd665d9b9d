/*
 * Provides the country selector's data: a fixed, ordered list of all supported country options,
 * and the single option that matches the device's locale country. Both methods return the same
 * CountryOption instances held by SupportedCountriesSource, so the device default is always one of
 * the listed entries. The device country comes from LocaleCountryResolver as a CountryType, which
 * is then mapped to its option.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.data

import com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.model.CountryType
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.sources.LocaleCountryResolver
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.sources.SupportedCountriesSource
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.repositories.CountrySelectorRepository

class CountrySelectorRepositoryImpl(
    private val localeCountryResolver: LocaleCountryResolver,
    private val supportedCountriesSource: SupportedCountriesSource
) : CountrySelectorRepository {

    /**
     * Builds a new list on each call, in a fixed order with the catch-all option last. A new
     * CountryType value only appears here if it is added by hand.
     */
    override fun getCountryCodes(): List<CountryOption> =
        listOf(
            supportedCountriesSource.unitedStates,
            supportedCountriesSource.canada,
            supportedCountriesSource.mexico,
            supportedCountriesSource.unitedKingdom,
            supportedCountriesSource.ireland,
            supportedCountriesSource.australia,
            supportedCountriesSource.newZealand,
            supportedCountriesSource.other
        )

    override fun getCountryOptionByCountryCode(): CountryOption =
        when (localeCountryResolver.getDeviceCountry()) {
            CountryType.US -> supportedCountriesSource.unitedStates
            CountryType.CA -> supportedCountriesSource.canada
            CountryType.MX -> supportedCountriesSource.mexico
            CountryType.UK -> supportedCountriesSource.unitedKingdom
            CountryType.IE -> supportedCountriesSource.ireland
            CountryType.AU -> supportedCountriesSource.australia
            CountryType.NZ -> supportedCountriesSource.newZealand
            CountryType.OTHER -> supportedCountriesSource.other
        }
}
