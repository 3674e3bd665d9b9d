/*
 * Holds one cached sender ticket. Only status and isScanned can change after construction.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.cache.model

data class TicketCache(
    val id: String,
    val title: String,
    val transferStatus: Status,
    var status: Status,
    var isScanned: Boolean = false,
    val isArchtics: Boolean,
) {

    enum class Status {
        AVAILABLE,
        INELIGIBLE
    }
}
