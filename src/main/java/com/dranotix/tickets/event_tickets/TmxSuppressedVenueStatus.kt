/*
 * Marks a venue as suppressed or not; a suppressed venue may carry an app name and URL.
 */
package com.dranotix.tickets.event_tickets

sealed class TmxSuppressedVenueStatus {
    data object TmxNotSuppressedVenueStatus : TmxSuppressedVenueStatus()

    data class TmxSuppressedVenue(
        val appName: String?,
        val appUrl: String?,
    ) : TmxSuppressedVenueStatus()
}
