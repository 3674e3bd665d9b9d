/*
 * Builds the ticket-assign pieces of the ticket screens and converts event tickets into assign UI
 * models. On the pager view, the pending navigation type from the sender navigation manager is
 * handled once and then reset: it opens the FAQ page, refreshes the tickets, or records a transfer
 * request before refreshing. initiateTransferOnReloadIfNeeded starts the transfer and clears the
 * request when one is pending. On a single ticket view, an AssignEntity is rendered into an assign
 * info panel, and its manage action opens AssignSenderActivity with the event's tickets grouped by
 * toAssignInProgress. EventTicket.mapToUI is the shared per-ticket conversion used by the event
 * model and the grouping.
 */
package com.dranotix.tickets.assign

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dranotix.tickets.R
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.event_tickets.TmxSingleTicketVariantView
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.dranotix.tickets.newarchitecture.assign.app.AssignSenderActivity
import com.dranotix.tickets.newarchitecture.assign.common.psdkbridge.CurrentUser
import com.dranotix.tickets.newarchitecture.assign.common.ui.isEqualsTo
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector
import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network.model.EventDate
import com.dranotix.tickets.newarchitecture.assign.features.sender.navigation.NavigationType
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI.AssignOperationUI
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI.AssigneeUI
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI.AssigneeUI.Status.ACCEPTED
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI.AssigneeUI.Status.PENDING
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI.ContactUI
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI.ContactUI.Type.MAIL
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.AssignInProgressUI.ContactUI.Type.PHONE
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.EventUI
import com.dranotix.tickets.newarchitecture.assign.features.sender.ui.model.TicketUI
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data.AssignEntity
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.navigation.TicketPreviewNavigation
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.ui.TicketPreviewUI
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.ui.mapToUI
import com.dranotix.tickets.util.TMTicketsBrandingColor
import com.dranotix.tickets.util.TmxWebUriHelper

/**
 * Clearing the request right after starting means one recorded request triggers one transfer, and
 * a later reload without a new request does nothing.
 */
fun TmxTicketsPagerView.initiateTransferOnReloadIfNeeded() {
    with(AssignInjector.senderTransferHelper) {
        if (hasPendingTransferRequest()) {
            presenter.startTransfer()
            clearTransferRequest()
        }
    }
}

/**
 * The navigation object is built on every call, but the panel is only rendered when the entity's
 * ticket id matches ticketIdFromModel. Otherwise flTicketState keeps whatever it already shows.
 */
fun TmxSingleTicketVariantView.loadAssignState(
    context: Context,
    flTicketState: FrameLayout,
    ticketIdFromModel: String,
    eventTickets: List<TmxEventTicketsResponseBody.EventTicket>,
    eventId: String,
    orderId: String? = null,
    eventName: String,
    assignEntity: AssignEntity,
    viewBarcodeTapped: () -> Unit,
    ticketDetailsTapped: () -> Unit
) {
    // Every event ticket is mapped here, duplicates included. Only toAssignInProgress removes
    // repeated ticket ids.
    val eventUiModel = EventUI(
        eventId,
        eventName,
        eventTickets.map { it.mapToUI() }.toMutableList())
    // The button callbacks read further down come from this mapped model, so whether a button
    // appears depends on what mapToUI fills in from the entity and this navigation object.
    val assignViewModel = assignEntity.mapToUI(
        orderId = orderId,
        currentUser = AssignInjector.psdkBridge?.currentUser,
        object : TicketPreviewNavigation {
            override fun openAssignFlow() {
                // The in-progress model and the current user are computed when the manage action
                // fires, not when the panel is drawn, so they reflect the tickets and user at
                // click time.
                context.startActivity(
                    AssignSenderActivity.editAssign(
                        context = context,
                        event = eventUiModel,
                        assignInProgress = eventTickets.toAssignInProgress(
                            currentUser = AssignInjector.psdkBridge?.currentUser
                        ),
                    )
                )
            }

            override fun openBarcodeScreen() {
                viewBarcodeTapped()
            }

            override fun openTicketDetailsScreen() {
                ticketDetailsTapped()
            }
        }
    )
    // The comparison ignores case, so "AB12" matches "ab12".
    if (assignEntity.ticketId.equals(ticketIdFromModel, ignoreCase = true)) {
        // The panel is inflated without attaching, and the container is then emptied before adding
        // it. Repeated calls therefore replace the panel instead of stacking copies.
        val ticketStateLayout = LayoutInflater.from(context)
            .inflate(
                R.layout.tickets_view_ticket_assign_info,
                flTicketState,
                false
            )
        flTicketState.removeAllViews()
        flTicketState.addView(ticketStateLayout)

        val tvAssignStatus = ticketStateLayout.findViewById<AppCompatTextView>(R.id.tickets_tv_assign_status)
        val tvAssignTitle = ticketStateLayout.findViewById<AppCompatTextView>(R.id.tickets_tv_assign_title)
        val tvAssignSubtitle =
            ticketStateLayout.findViewById<AppCompatTextView>(R.id.tickets_tv_assign_subtitle)
        val tvAssignOrderNumber =
            ticketStateLayout.findViewById<AppCompatTextView>(R.id.tickets_tv_assign_order_number)
        val btnAssignViewDetails =
            ticketStateLayout.findViewById<TextView>(R.id.tickets_btn_assign_view_details)
        val btnAssignViewBarcode =
            ticketStateLayout.findViewById<LinearLayout>(R.id.tickets_btn_assign_view_barcode)
        val btnAssignManage = ticketStateLayout.findViewById<TextView>(R.id.ticket_btn_assign_manage)

        // The branding colour is used as the barcode button background and as the text colour of
        // the details and manage buttons.
        val tmxColor = TMTicketsBrandingColor.getBrandingOrTMColor(context)
        btnAssignViewBarcode.setBackgroundColor(
            tmxColor
        )

        btnAssignViewDetails.setTextColor(tmxColor)

        btnAssignManage.setTextColor(tmxColor)

        assignViewModel.title?.let {
            tvAssignTitle.text = it
        }
        tvAssignTitle.text = assignViewModel.title

        // A missing subtitle uses GONE, which collapses its space.
        assignViewModel.subtitle?.let {
            tvAssignSubtitle.visibility = View.VISIBLE
            tvAssignSubtitle.text = it
        } ?: kotlin.run {
            tvAssignSubtitle.visibility = View.GONE
        }

        assignViewModel.orderCode?.let {
            tvAssignOrderNumber.visibility = View.VISIBLE
            tvAssignOrderNumber.text =
                tvAssignOrderNumber.resources.getString(R.string.tickets_tmx_order_number, it)
        } ?: kotlin.run {
            // A missing order code uses INVISIBLE, which keeps its space so the surrounding layout
            // does not shift.
            tvAssignOrderNumber.visibility = View.INVISIBLE
        }

        // Only PENDING and ACCEPTED get a coloured label. Any other status hides the label
        // entirely.
        when (assignViewModel.status) {
            TicketPreviewUI.STATUS.PENDING -> {
                tvAssignStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tickets_tm_brand_blue
                    )
                )
                tvAssignStatus.text = context.getString(R.string.tickets_assign_pending)
            }
            TicketPreviewUI.STATUS.ACCEPTED -> {
                tvAssignStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tickets_your_ticket_sell_price_color
                    )
                )
                tvAssignStatus.text = context.getString(R.string.tickets_assign_accepted)
            }
            else -> {
                tvAssignStatus.visibility = View.GONE
            }
        }

        // Each of the three buttons is shown only when the model supplies its callback, and a
        // click simply invokes that callback.
        assignViewModel.ticketDetailsButtonCallback?.let { callback ->
            btnAssignViewDetails.visibility = View.VISIBLE
            btnAssignViewDetails.setOnClickListener {
                callback()
            }
        } ?: kotlin.run {
            btnAssignViewDetails.visibility = View.GONE
        }

        btnAssignViewBarcode.setBackgroundColor(TMTicketsBrandingColor.getBrandingOrTMColor(context))
        assignViewModel.viewTicketButtonCallback?.let { callback ->
            btnAssignViewBarcode.visibility = View.VISIBLE
            btnAssignViewBarcode.setOnClickListener {
                callback()
            }
        } ?: kotlin.run {
            btnAssignViewBarcode.visibility = View.GONE
        }

        assignViewModel.manageTicketButtonCallback?.let { callback ->
            btnAssignManage.visibility = View.VISIBLE
            btnAssignManage.setOnClickListener {
                callback()
            }
        } ?: kotlin.run {
            btnAssignManage.visibility = View.GONE
        }
    }
}

/**
 * Null ticket ids become "" and missing section, row or seat labels become "-". Without a bridge,
 * the whole seat text is "-".
 */
fun TmxEventTicketsResponseBody.EventTicket.mapToUI() = TicketUI(
    id = mTicketId ?: "",
    seat = AssignInjector.psdkBridge?.getStringResource(
        R.string.tickets_assign_seat_information,
        mSectionLabel ?: "-",
        mRowLabel ?: "-",
        mSeatLabel ?: "-"
    ) ?: "-",
    transferStatus = if (mTransferStatus?.equals(TicketUI.Status.AVAILABLE.name, ignoreCase = true) == true) {
        TicketUI.Status.AVAILABLE
    } else {
        TicketUI.Status.INELIGIBLE
    },
    assignStatus = if (assignStatus?.equals(TicketUI.Status.AVAILABLE.name, ignoreCase = true) == true) {
        TicketUI.Status.AVAILABLE
    } else {
        TicketUI.Status.INELIGIBLE
    },
    isScanned = assign?.status?.equals("SCANNED", ignoreCase = true) == true,
    isArchtics = source == EventSource.ARCHTICS
)

/**
 * The reset runs after every branch, including the empty else branch, so a navigation type is
 * acted on at most once.
 */
fun TmxTicketsPagerView.observeAssignNavigation() {
    val manager = AssignInjector.senderNavigationManager
    when (manager.getCurrentNavigationType()) {
        NavigationType.FAQ -> {
            // A URL from the bridge takes precedence, and the bundled FAQ string is used when the
            // bridge or its URL is null.
            val url = AssignInjector.psdkBridge?.assignFlowLearnMoreURL
                ?: this.getString(R.string.tickets_assign_faq_url)
            startActivity(TmxWebUriHelper.openWebUriWebView(requireContext(), url))
        }
        NavigationType.TRANSFER -> {
            refreshTicketsAndStartTransfer()
        }
        NavigationType.MY_TICKETS -> presenter.handleRefreshTicketsView()
        else -> {}
    }
    manager.resetNavigation()
}

fun TmxTicketsPagerView.refreshTicketsAndStartTransfer() {
    // The request is recorded before the refresh starts, so it is already pending by the time the
    // reload checks for it.
    AssignInjector.senderTransferHelper.initiateTransferRequest()
    presenter.handleRefreshTicketsView()
}

/**
 * Groups the event's assigned tickets into three parts: the first ticket assigned to the current
 * user, the other tickets for that user, and assignees with their main and dependant tickets.
 */
fun List<TmxEventTicketsResponseBody.EventTicket>.toAssignInProgress(
    currentUser: CurrentUser?
): AssignInProgressUI {
    val availableTickets = mutableListOf<TicketUI>()
    val assignees = mutableListOf<AssigneeUI>()

    // Non-dependant assigned tickets first
    val ticketListSorted = sortedWith(compareByDescending<TmxEventTicketsResponseBody.EventTicket> {
        // The key is true only for assigned, non-dependant tickets. Descending order puts those
        // first, and because the sort is stable, the original order is kept within each group.
        // This is needed below: dependant tickets look up an assignee that must already have been
        // added by a non-dependant ticket.
        it.assign?.let { assign ->
            !assign.dependant
        } ?: run {
            false
        }
    })
    // Keeps the first occurrence of each ticket id after sorting, so a non-dependant copy wins
    // over a dependant one. All null ids collapse into a single entry.
    val mutableSetOfTickets = mutableSetOf<String?>()
    val sortedUniqueTickets = ArrayList<TmxEventTicketsResponseBody.EventTicket>()
    ticketListSorted.forEach {
        if (mutableSetOfTickets.add(it.mTicketId)) {
            sortedUniqueTickets.add(it)
        }
    }

    var assignInProgress: AssignOperationUI? = null
    var pendingTicket: TicketUI? = null

    sortedUniqueTickets.forEach { eventTicket ->

        val assign = eventTicket.assign
        // Tickets with no assign or no recipient appear in none of the output lists.
        if (assign == null || assign.recipient == null) return@forEach

        val ticket = eventTicket.mapToUI()
        val isSelfAssign = assign.assignType == "SELF"
        // A ticket is for the current user when it is a SELF assign or when the recipient's email
        // or phone matches the user's.
        val forMeAssign = isSelfAssign || with(assign.recipient) {
            isEqualsTo(email, currentUser?.email) || isEqualsTo(phone, currentUser?.phone)
        }

        // Only the first non-dependant ticket for the current user becomes ticketToReceive, and
        // its assign id becomes assignIn with an empty ticket id. Because of the sort, this is the
        // earliest such ticket.
        if (forMeAssign && !assign.dependant && pendingTicket == null) {
            assignInProgress = AssignOperationUI(assign.id, ticketId = "")
            pendingTicket = ticket
            return@forEach
        }

        // Any later ticket for the current user goes to availableTickets, whether or not it is
        // dependant.
        if (forMeAssign) {
            availableTickets.add(ticket)
        } else {

            // The contact info prefers a non-blank phone, then the email, then "". The type is
            // PHONE exactly when the phone is non-blank.
            val contact = assign.recipient.run {
                ContactUI(
                    firstName = firstName ?: "",
                    lastName = lastName ?: "",
                    info = phone.takeUnless { it.isNullOrBlank() } ?: (email ?: ""),
                    type = if (phone.isNullOrBlank()) MAIL else PHONE
                )
            }

            // Only "accepted" in any case gives ACCEPTED, and every other status, null included,
            // gives PENDING. The status is used only for non-dependant assignees.
            val assigneeStatus = if (assign.status.equals("accepted", ignoreCase = true)) {
                ACCEPTED
            } else PENDING

            val assignOperationUI = AssignOperationUI(
                assignOperationId = assign.id,
                ticketId = ""
            )

            if (assign.dependant) {
                // A dependant ticket joins the first assignee whose contact info matches ignoring
                // case. For example, a main ticket and a dependant ticket sent to the same phone
                // end up under one assignee. If no match exists, the dependant ticket is dropped.
                val index = assignees.indexOfFirst {
                    it.contact!!.info.equals(
                        contact.info,
                        ignoreCase = true
                    )
                }
                if (index != -1) {
                    val assignee = assignees[index]
                    // The assignee is replaced with a copy that holds a new list containing the
                    // extra ticket.
                    assignees[index] = assignee.copy(
                        dependantTickets = assignees[index].dependantTickets!!.toMutableList()
                            .apply {
                                add(ticket)
                            }
                    )
                }
            } else {
                assignees.add(
                    AssigneeUI(
                        contact = contact,
                        mainTicket = ticket,
                        status = assigneeStatus,
                        dependantTickets = arrayListOf(),
                        assignOperation = assignOperationUI
                    )
                )
            }
        }
    }

    // assignIn and ticketToReceive are both null when no non-dependant ticket for the current user
    // exists.
    return AssignInProgressUI(
        assignIn = assignInProgress,
        ticketToReceive = pendingTicket,
        availableTickets = availableTickets,
        assignees = assignees
    )
}
