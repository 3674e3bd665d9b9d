/*
 * The closed set of countries the selector can tell apart.
 */
package com.dranotix.tickets.newarchitecture.assign.features.countryselector.data.model

enum class CountryType {
    US,
    CA,
    MX,
    UK,
    IE,
    AU,
    NZ,
    OTHER
}
