/*
 * Callable use case that returns the repository's ordered list of supported country options,
 * catch-all last. The repository rebuilds the list on each call.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.interactors

import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.repositories.CountrySelectorRepository

class GetCountryCodeOptionsUseCase constructor(
    private val repository: CountrySelectorRepository
) {
    operator fun invoke(): List<CountryOption> = repository.getCountryCodes()
}
