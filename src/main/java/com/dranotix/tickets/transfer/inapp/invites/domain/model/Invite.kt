/*
 * Immutable domain invite: all fields are val, so a status change takes copy(). Sender details,
 * note and orderId may be null, while inviteId, eventId and source are always set.
 */
package com.dranotix.tickets.transfer.inapp.invites.domain.model

import com.dranotix.tickets.eventlist.EventSource

/**
 * A transfer invite: tickets someone sent the member, to accept.
 */
data class Invite(
    val senderName: String?,
    val senderLastName: String?,
    val senderEmail: String?,
    val note: String?,
    val inviteId: String,
    val eventId: String,
    val orderId: String?,
    val source: EventSource,
    val acceptedStatus: AcceptedStatus,
) {
    enum class AcceptedStatus {
        IDLE, LOADING, DONE
    }
}
