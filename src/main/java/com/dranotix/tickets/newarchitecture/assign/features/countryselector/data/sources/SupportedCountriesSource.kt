/*
 * Holds one CountryOption for each CountryType, built from Android resource ids in CountryOption's
 * order: name string, icon drawable, code string. The options are created for each instance of
 * this class. Two instances therefore hold separate objects that are still equal under data class
 * equality.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.sources

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.features.countryselector.domain.model.CountryOption

class SupportedCountriesSource {
    /**
     * Both string ids are plain Ints, so swapping the name and code arguments still compiles.
     */
    val unitedStates = CountryOption(
        R.string.country_name_us,
        R.drawable.ic_country_usa,
        R.string.country_code_us
    )

    val canada = CountryOption(
        R.string.country_name_ca,
        R.drawable.ic_country_ca,
        R.string.country_code_ca
    )

    val mexico = CountryOption(
        R.string.country_name_mx,
        R.drawable.ic_country_mx,
        R.string.country_code_mx
    )

    val unitedKingdom = CountryOption(
        R.string.country_name_uk,
        R.drawable.ic_country_uk,
        R.string.country_code_uk
    )

    val ireland = CountryOption(
        R.string.country_name_ie,
        R.drawable.ic_country_ie,
        R.string.country_code_ie
    )

    val australia = CountryOption(
        R.string.country_name_au,
        R.drawable.ic_country_au,
        R.string.country_code_au
    )

    val newZealand = CountryOption(
        R.string.country_name_nz,
        R.drawable.ic_country_nz,
        R.string.country_code_nz
    )

    /**
     * The fallback option for any locale country without a named constant.
     */
    val other = CountryOption(
        R.string.country_name_other,
        R.drawable.ic_country_other,
        R.string.country_code_other
    )
}
