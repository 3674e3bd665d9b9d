/*
 * Groups a country's resource ids: name, icon drawable and code.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model

import androidx.annotation.DrawableRes

data class CountryOption(
    val id: Int,
    @DrawableRes val icon: Int,
    val code: Int
)
