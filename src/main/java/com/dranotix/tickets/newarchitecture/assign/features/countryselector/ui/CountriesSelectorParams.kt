/*
 * Bundles what a country selector needs: the chosen option, the full list, and whether the list is
 * open. It also carries the callbacks for opening the list, picking an option and dismissing it.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.ui

import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption

data class CountriesSelectorParams(
    val selectedCountryOption: CountryOption,
    val countryOptions: List<CountryOption>,
    val isCountriesSelectorOpened: Boolean,
    val onOpenCountriesSelector: (CountryOption) -> Unit,
    val onSelectorCountryOption: (CountryOption) -> Unit,
    val onDismissCountrySelector: () -> Unit,
)
