/*
 * Data-layer ticket with separate transfer and current statuses; status and isScanned can change
 * after creation.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.data.model

data class TicketEntity(
    val id: String,
    val title: String,
    val transferStatus: Status,
    var status: Status,
    var isScanned: Boolean = false,
    val isArchtics: Boolean
) {
    enum class Status {
        AVAILABLE,
        INELIGIBLE
    }

}
