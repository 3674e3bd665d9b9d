/*
 * Converts a network AssignSecureTicket into an AssignEntity, choosing Sender or Receiver from
 * which of sender and recipient are present and whether the recipient is the current user. The
 * branches are tried in order, so the first match wins. With neither a sender nor a recipient, the
 * final branch yields a Receiver whose owner fields are all null.
 */
@file:JvmName("AssignEntityKt")

package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data

import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.CurrentUser
import com.dranotix.tickets.newarchitecture.assign.common.ui.isEqualsTo
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignSecureTicket

fun AssignSecureTicket.mapToData(
    ticketId: String,
    eventId: String,
    currentUser: CurrentUser
)
        : AssignEntity {
    return AssignEntity(
        id = id,
        ticketId = ticketId,
        eventId = eventId,
        type = when {
            // A present sender always yields a Receiver owned by that sender, even when a
            // recipient is also set.
            this.sender != null -> {
                AssignEntity.Type.Receiver(
                    owner = AssignEntity.Person(
                        sender.firstName,
                        sender.lastName,
                        sender.email,
                        sender.phone
                    ),
                    isDependant = dependant
                )
            }

            // A typed assignment whose recipient matches the current user by email or phone is
            // also a Receiver, but with no owner details, since sender is null at this point.
            assignType != null && recipient != null && (recipient.email.isEqualsTo(currentUser.email) || recipient.phone.isEqualsTo(currentUser.phone)) -> {
                AssignEntity.Type.Receiver(
                    owner = AssignEntity.Person(
                        null,
                        null,
                        null,
                        null
                    ),
                    isDependant = dependant
                )
            }

            // Any other recipient yields a Sender with that recipient as the assignee.
            recipient != null -> {
                AssignEntity.Type.Sender(
                    status = when {
                        // Status text matches case-insensitively, e.g. "Pending" gives PENDING;
                        // any other text, such as "cancelled", falls to NOT_AVAILABLE.
                        status.equals("available", ignoreCase = true) -> AssignEntity.STATUS.AVAILABLE
                        status.equals("pending", ignoreCase = true) -> AssignEntity.STATUS.PENDING
                        status.equals("accepted", ignoreCase = true) -> AssignEntity.STATUS.ACCEPTED
                        status.equals("scanned", ignoreCase = true) -> AssignEntity.STATUS.SCANNED
                        else -> AssignEntity.STATUS.NOT_AVAILABLE
                    },
                    assignee = AssignEntity.Person(
                        recipient.firstName,
                        recipient.lastName,
                        recipient.email,
                        recipient.phone
                    ),
                    isDependant = dependant,
                    assignType = this.assignType
                )
            }

            else -> AssignEntity.Type.Receiver(
                owner = AssignEntity.Person(
                    recipient?.firstName,
                    recipient?.lastName,
                    recipient?.email,
                    recipient?.phone
                ),
                isDependant = dependant
            )
        }
    )
}
