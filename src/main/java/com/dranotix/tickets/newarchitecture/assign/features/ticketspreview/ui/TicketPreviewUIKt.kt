/*
 * Turns an AssignEntity into a TicketPreviewUI, with one branch for a Receiver type and one for a
 * Sender type. The Receiver branch builds only a title and a barcode action. The Sender branch
 * first decides whether the ticket belongs to the current user. That decision picks the status,
 * and the status in turn picks which buttons are set and which subtitle text is used. All text is
 * fetched through AssignInjector.psdkBridge, and a missing bridge or string collapses to an empty
 * string via orEmpty. The callbacks only capture navigation and call it when a button is pressed,
 * so a null navigation makes the button do nothing.
 */
@file:JvmName("TicketPreviewUIKt")

package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.ui

import com.dranotix.tickets.R
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.CurrentUser
import com.dranotix.tickets.newarchitecture.assign.common.ui.isEqualsTo
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data.AssignEntity
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.navigation.TicketPreviewNavigation

fun AssignEntity.mapToUI(
    orderId: String?,
    currentUser: CurrentUser?,
    navigation: TicketPreviewNavigation?
): TicketPreviewUI {

    return when (type) {
        is AssignEntity.Type.Receiver -> {
            // Receiver previews carry no status, subtitle or order code, and only viewing the
            // barcode is offered. The word for "you" or "your dependant" is passed as the second
            // argument of the title lookup.
            TicketPreviewUI(
                status = null,
                title = AssignInjector.psdkBridge?.getStringResource(
                    R.string.tickets_assign_assigned_to,
                    if (type.isDependant) {
                        AssignInjector.psdkBridge?.getStringResource(R.string.tickets_assign_your_dependant).orEmpty()
                    } else {
                        AssignInjector.psdkBridge?.getStringResource(R.string.tickets_assign_you).orEmpty()
                    },
                ).orEmpty(),
                viewTicketButtonCallback = {
                    navigation?.openBarcodeScreen()
                },
                ticketDetailsButtonCallback = null,
                manageTicketButtonCallback = null,
            )
        }
        is AssignEntity.Type.Sender -> {
            // True when the assign type is the literal "SELF", or when isEqualsTo matches the
            // assignee's email or phone against the current user's. A null currentUser passes
            // nulls to isEqualsTo.
            val isAssignedToCurrentUser =
                type.assignType == "SELF" ||
                        isEqualsTo(type.assignee.email, currentUser?.email) ||
                        isEqualsTo(type.assignee.phone, currentUser?.phone)
            // No status is shown for tickets assigned to the current user, unless assigned as a dependant
            val ticketStatus = type.status.takeIf {
                // For example, a ticket assigned to the current user but not as a dependant gets a
                // null status. Because null is not ACCEPTED, it ends up with the barcode button
                // and no details button.
                !isAssignedToCurrentUser || type.isDependant
            }?.let {
                // The mapping is one to one. Since the when is exhaustive, adding a new
                // AssignEntity.STATUS value will not compile until it is mapped here.
                when (it) {
                    AssignEntity.STATUS.AVAILABLE -> TicketPreviewUI.STATUS.AVAILABLE
                    AssignEntity.STATUS.NOT_AVAILABLE -> TicketPreviewUI.STATUS.NOT_AVAILABLE
                    AssignEntity.STATUS.PENDING -> TicketPreviewUI.STATUS.PENDING
                    AssignEntity.STATUS.ACCEPTED -> TicketPreviewUI.STATUS.ACCEPTED
                    AssignEntity.STATUS.SCANNED -> TicketPreviewUI.STATUS.SCANNED
                }
            }
            // This button is set only when the bridge exists and assignFlowEnabled is true,
            // whatever the status.
            val manageTicketCallback: (() -> Unit)? =
                AssignInjector.psdkBridge?.takeIf { it.assignFlowEnabled }?.let {
                    {
                        navigation?.openAssignFlow()
                    }
                }
            // The details and barcode buttons are mutually exclusive. ACCEPTED gets details only,
            // and every other status, including null, gets the barcode only.
            val ticketDetailsButtonCallback: (() -> Unit)? =
                if (ticketStatus == TicketPreviewUI.STATUS.ACCEPTED) {
                    {
                        navigation?.openTicketDetailsScreen()
                    }
                } else {
                    null
                }
            val viewTicketCallback: (() -> Unit)? =
                if (ticketStatus != TicketPreviewUI.STATUS.ACCEPTED) {
                    {
                        navigation?.openBarcodeScreen()
                    }
                } else {
                    null
                }

            // For example, a ticket assigned to the current user as a dependant reads as the
            // "assigned to you" text followed by the dependant suffix.
            val subtitle = if (isAssignedToCurrentUser) {
                AssignInjector.psdkBridge?.getStringResource(
                    R.string.tickets_assign_preview_assigned_to_you
                ).orEmpty() +
                        if (type.isDependant) {
                            AssignInjector.psdkBridge?.getStringResource(R.string.tickets_assign_dependant_suffix).orEmpty()
                        } else {
                            ""
                        }
            } else {
                // PENDING selects the pending-to text, and any other status, including null,
                // selects assigned-to. The assignee's first and last name are then appended after
                // a space.
                AssignInjector.psdkBridge?.getStringResource(
                    if (
                        ticketStatus == TicketPreviewUI.STATUS.PENDING
                    ) {
                        R.string.tickets_assign_pending_to
                    } else {
                        R.string.tickets_assign_preview_assigned_to
                    }
                ).orEmpty() + " ${type.assignee.firstName} ${type.assignee.lastName}" +
                        if (type.isDependant) {
                            AssignInjector.psdkBridge?.getStringResource(R.string.tickets_assign_dependant_suffix).orEmpty()
                        } else {
                            ""
                        }
            }

            // The title is left at its null default here, and orderCode is taken from the orderId
            // argument.
            TicketPreviewUI(
                status = ticketStatus,
                subtitle = subtitle,
                orderCode = orderId,
                viewTicketButtonCallback = viewTicketCallback,
                ticketDetailsButtonCallback = ticketDetailsButtonCallback,
                manageTicketButtonCallback = manageTicketCallback,
            )
        }
    }
}
