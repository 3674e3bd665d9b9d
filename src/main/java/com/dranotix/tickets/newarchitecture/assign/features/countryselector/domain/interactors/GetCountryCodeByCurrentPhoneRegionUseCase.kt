/*
 * Returns the option for the device's current locale country by asking the repository. Countries
 * without a mapping come back as the catch-all option. Callers invoke the instance directly as a
 * function.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.interactors

import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.repositories.CountrySelectorRepository

class GetCountryCodeByCurrentPhoneRegionUseCase constructor(
    private val countryCodesRepository: CountrySelectorRepository
) {
    operator fun invoke(): CountryOption {
        return countryCodesRepository.getCountryOptionByCountryCode()
    }
}
