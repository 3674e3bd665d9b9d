/*
 * Converts each parsed invite response into one data model, in the same order, and picks the event
 * id according to the invite's source.
 */
package com.dranotix.tickets.transfer.inapp.invites.remote.mapper

import androidx.annotation.VisibleForTesting
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.invites.remote.model.InvitesResponse

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal fun List<InvitesResponse>.mapToData(): List<InvitesDataModel> {
    return map { model ->
        InvitesDataModel(
            senderName = model.sender.firstName,
            senderLastName = model.sender.lastName,
            senderEmail = model.sender.email,
            note = model.note,
            eventId = if (model.source == EventSource.HOST) {
                // Only the first event is read: HOST invites use its hostEventId, and every other
                // source uses its id. An empty events list makes first() throw
                // NoSuchElementException.
                model.events.first().hostEventId
            } else {
                model.events.first().id
            },
            inviteId = model.id,
            orderId = model.orderId,
            source = model.source
        )
    }
}
