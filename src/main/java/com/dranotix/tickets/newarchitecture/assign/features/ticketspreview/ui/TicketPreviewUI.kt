/*
 * Holds the display state of one ticket preview: an optional status, text fields and three
 * optional button callbacks.
 */
package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.ui

data class TicketPreviewUI(
    val status: STATUS? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val orderCode: String? = null,
    val viewTicketButtonCallback: (() -> Unit)?,
    val ticketDetailsButtonCallback: (() -> Unit)?,
    val manageTicketButtonCallback: (() -> Unit)?,
) {
    enum class STATUS {
        AVAILABLE,
        NOT_AVAILABLE,
        PENDING,
        ACCEPTED,
        SCANNED
    }
}
