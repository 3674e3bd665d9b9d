/*
 * Holds one transfer invite with optional sender details, note and order id, required event and
 * invite ids, and a mutable acceptance status.
 */
package com.dranotix.tickets.transfer.inapp.common.data.model

import com.dranotix.tickets.eventlist.EventSource

data class InvitesDataModel(
    val senderName: String?,
    val senderLastName: String?,
    val senderEmail: String?,
    val note: String?,
    val eventId: String,
    val inviteId: String,
    val orderId: String?,
    val source: EventSource,
    var acceptedStatus: AcceptedStatus = AcceptedStatus.IDLE
) {
    /**
     * Acceptance progress of an invite; new models start at IDLE.
     */
    enum class AcceptedStatus {
        IDLE, LOADING, DONE
    }
}
