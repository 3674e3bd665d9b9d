/*
 * Converts cached invite data models to domain invites, one for each element, passing fields by
 * position in constructor order and mapping each accepted status value to its domain counterpart.
 */
package com.dranotix.tickets.transfer.inapp.invites.data.mapper

import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.invites.domain.model.Invite

/**
 * Order is preserved, and an empty list yields an empty list.
 */
internal fun List<InvitesDataModel>.mapToDomain(): List<Invite> = map {
    Invite(
        it.senderName,
        it.senderLastName,
        it.senderEmail,
        it.note,
        it.inviteId,
        it.eventId,
        it.orderId,
        it.source,
        when (it.acceptedStatus) {
            InvitesDataModel.AcceptedStatus.IDLE -> Invite.AcceptedStatus.IDLE
            InvitesDataModel.AcceptedStatus.LOADING -> Invite.AcceptedStatus.LOADING
            InvitesDataModel.AcceptedStatus.DONE -> Invite.AcceptedStatus.DONE
        },
    )
}
