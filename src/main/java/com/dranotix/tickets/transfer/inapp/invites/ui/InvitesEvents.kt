/*
 * Requests the event list's invites screen can raise: load the invite list (optionally forcing a
 * refresh and noting an empty event list), accept an invite, open an invite's details, dismiss an
 * invite, or reload events. The class is sealed, so a when over it must cover every case.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui

import com.dranotix.tickets.eventlist.EventSource

/**
 * What the event list asks of its transfer invites.
 */
sealed class InvitesEvents {
    data class LoadInvites(val forceRefresh: Boolean, val isEventsEmpty: Boolean) : InvitesEvents()

    data class AcceptInvite(
        val inviteId: String,
        val eventId: String,
        val orderId: String?,
        val source: EventSource
    ) : InvitesEvents()

    data class ViewInviteDetails(
        val senderName: String?,
        val senderLastName: String?,
        val senderEmail: String?,
        val note: String?,
        val eventId: String,
        val inviteId: String,
        val orderId: String?,
        val source: EventSource
    ) : InvitesEvents()

    data class DismissInvite(val id: String) : InvitesEvents()

    object LoadEvents : InvitesEvents()
}
