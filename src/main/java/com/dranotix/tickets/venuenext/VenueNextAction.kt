/*
 * Lists the two actions that a VenueNext module click can report.
 */
package com.dranotix.tickets.venuenext

enum class VenueNextAction {
    ORDER,
    WALLET
}
