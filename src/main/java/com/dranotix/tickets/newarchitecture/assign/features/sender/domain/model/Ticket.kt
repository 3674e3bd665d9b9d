/*
 * Models a ticket whose transfer eligibility is fixed while its status and scan flag can change.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.domain.model

data class Ticket(
    val id: String,
    val title: String,
    val transferStatus: Status,
    var status: Status,
    var isScanned: Boolean = false,
    val isArchtics: Boolean
) {
    enum class Status {
        AVAILABLE, INELIGIBLE
    }
}
