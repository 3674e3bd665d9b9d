/*
 * Regions the host and cookie builders switch on; NONE means unmatched tag.
 */
package com.dranotix.tickets.util.locale

internal enum class WebLocaleType {
    US, AU, NZ, UK, IE, MX, FR, AT, PL, NO, FI, BE, CZ, SV, ZA, ES, DE, AE, NL, CH, DK, NONE
}
