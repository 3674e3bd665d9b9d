/*
 * Returns every selectable country option, and also a single option chosen without any parameter.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.repositories

import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption

interface CountrySelectorRepository {
    fun getCountryCodes(): List<CountryOption>
    fun getCountryOptionByCountryCode(): CountryOption
}
