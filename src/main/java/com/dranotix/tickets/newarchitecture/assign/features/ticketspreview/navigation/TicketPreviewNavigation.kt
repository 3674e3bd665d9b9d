/*
 * Three navigation targets, each without arguments, so the implementer must already hold any
 * ticket context.
 */
package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.navigation

/** Where a ticket's assign preview leads. */
interface TicketPreviewNavigation {
    fun openAssignFlow()
    fun openBarcodeScreen()
    fun openTicketDetailsScreen()
}
