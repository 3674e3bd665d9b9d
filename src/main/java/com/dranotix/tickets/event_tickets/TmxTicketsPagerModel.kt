/*
 * Holds the tickets and selection state for one event's ticket pager, and derives from them the
 * flags, order groupings and presence orders the pager reads. setEventTicketList or
 * updateEventTicketsList fills eventTicketList, and most queries read that list. Transferable and
 * saleable tickets are kept apart and set through their own setters. Order data comes from
 * eventInfo's host orders when there are any, otherwise from grouping tickets by order id, and
 * getPresenceEventOrder joins it with a cached event read from a local file.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import com.dranotix.tickets.EventOrders
import com.dranotix.tickets.TicketsModuleDelegate
import com.dranotix.tickets.TicketsModuleDelegate.LatLng
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.TicketAction
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.HealthCheck
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.TmEvent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.newarchitecture.assign.common.ui.isEqualsTo
import com.dranotix.tickets.newarchitecture.assign.core.di.AssignInjector

class TmxTicketsPagerModel(
    private val mContext: Context,
    private val eventInfo: TmxEventListModel.EventInfo?,
    private val isSeriesChild: Boolean
) {
    /**
     * Resolved on first access, so building the model does not touch ConfigManager; only
     * hasArchticsTickets and isNorthAmericaRegion read it.
     */
    private val configManager: ConfigManager by lazy {
        ConfigManager.getInstance(
            mContext
        )
    }
    private val userInfoManager: UserInfoManager by lazy {
        UserInfoManager.getInstance(mContext)
    }
    /**
     * One instance is kept for the model's lifetime and only its contents are replaced, so
     * getAllTickets hands out this live mutable list.
     */
    private val eventTicketList = ArrayList<EventTicket>()
    private var mTransferableTickets: List<EventTicket>? = null

    private val eventSource: EventSource? = eventInfo?.mSource

    val hasTicketActions: Boolean
        get() = getAllTickets().any { !it.mTicketActions.isNullOrEmpty() }

    private val healthCheck: HealthCheck? = eventInfo?.mHealthCheck
    /**
     * Falls back to an empty string without event info, and getPresenceOrders stamps this value on
     * every order it builds.
     */
    private val eventId: String = eventInfo?.mEventId ?: ""

    private var ticketToSelect: EventTicket? = null
    private var isTransferInProgress: Boolean = false
    private var saleableTickets: List<EventTicket>? = null

    fun getEventInfo() = eventInfo
    fun isSeriesChild() = isSeriesChild
    fun getEventSource() = eventSource
    fun getHealthCheck() = healthCheck
    fun getEventId() = eventId
    fun getTicketToSelect() = ticketToSelect
    fun setTicketToSelect(ticket: EventTicket?) { ticketToSelect = ticket }
    fun isTransferInProgress() = isTransferInProgress
    fun setTransferInProgress(inProgress: Boolean) { isTransferInProgress = inProgress }
    fun getSaleableTickets() = saleableTickets
    fun setSaleableTickets(tickets: List<EventTicket>?) { saleableTickets = tickets }

    /**
     * A null argument is ignored and the previous tickets stay, whereas updateEventTicketsList
     * always replaces them.
     */
    fun setEventTicketList(eventTicketList: List<EventTicket>?) {
        if (null != eventTicketList) {
            this.eventTicketList.clear()
            this.eventTicketList.addAll(eventTicketList)
        }
    }

    /**
     * Indexes into the result of sort() on the tickets, so currentItem is a pager position in that
     * order, not in eventTicketList; an out-of-range position gives null.
     */
    fun getTicketActions(currentItem: Int): List<TicketAction>? {
        return getAllTickets().sort().getOrNull(currentItem)?.mTicketActions
    }

    fun getMemberId(): String = userInfoManager.memberId

    /**
     * Keeps tickets whose transfer status is exactly "AVAILABLE" (case-sensitive, unlike
     * isAnyOrderTransferrable) and whose posting status is non-empty and not "PENDING POSTED" in
     * any case; gives an empty list if no list was ever set.
     */
    fun getTransferableTickets(): List<EventTicket> {
        return mTransferableTickets
            ?.filter { eventTicket ->
                eventTicket.mTransferStatus == "AVAILABLE"
                        && !eventTicket.mPostingStatus.isNullOrEmpty()
                        && !eventTicket.mPostingStatus.equals("PENDING POSTED", true)
            }
            .orEmpty()
    }

    fun setTransferableTickets(transferableTickets: List<EventTicket>) {
        mTransferableTickets = transferableTickets
    }

    fun getVenueId() = eventInfo?.mEventVenueId ?: ""
    val hasHealthCheck: Boolean
        get() = eventInfo?.mHealthCheck != null

    fun getEventName(): String {
        // Prefers the first ticket of the main list, then the first transferable ticket, then an
        // empty string.
        return eventTicketList.firstOrNull()?.mEventName ?: mTransferableTickets?.firstOrNull()?.mEventName ?: ""
    }

    fun getManageTicketsUrl(): String = eventInfo?.ticketManagement?.manageUrl ?: ""

    /**
     * Counts only tickets that getOrderDataList places in some order, so on the host-order path a
     * ticket whose order id matches no host order is not seen here.
     */
    val hasArchticsTickets: Boolean
        get() = !configManager.getArchticsApiKey().isNullOrEmpty() && getOrderDataList().any { orderData ->
            orderData.tickets.any { it.source == EventSource.ARCHTICS }
        }


    /**
     * The host-order path needs eventInfo, host orders and at least one ticket. Each host order
     * yields one entry even when no ticket matches (an empty ticket list). For example, a host
     * order with legacy id "A" collects every ticket whose mOrderId is "A".
     */
    fun getOrderDataList(): List<OrderData> {
        val hostOrders = eventInfo?.mHostOrders
        return if (eventInfo != null && hostOrders != null && eventTicketList.isNotEmpty()) {
            val orderList = mutableListOf<OrderData>()
            for (hostOrder in hostOrders) {
                val order = Order(
                    hostOrder.mOrderId,
                    hostOrder.mDisplayOrderId,
                    hostOrder.mEncodedOrderId,
                    hostOrder.mLegacyOrderId,
                    LatLng(eventInfo.latitude, eventInfo.longitude)
                )
                // The null check on the legacy id stops tickets with a null mOrderId from joining
                // an order that has no legacy id.
                val eventTickets = eventTicketList.filter { eventTicket ->
                    hostOrder.mLegacyOrderId != null && hostOrder.mLegacyOrderId == eventTicket.mOrderId
                }
                orderList.add(OrderData(order, eventTickets))
            }
            orderList
        } else {
            getOrderDataFromOrderIds()
        }
    }

    /**
     * Tickets without an order id are dropped. The order id serves as both the id and the legacy
     * id, and the location is null without eventInfo. groupBy keeps first-seen order, so orders
     * follow the ticket list.
     */
    private fun getOrderDataFromOrderIds(): List<OrderData> {
        val ordersGroup = eventTicketList.filter { it.mOrderId != null }.groupBy { it.mOrderId }
        val orderDataList = mutableListOf<OrderData>()
        for (group in ordersGroup) {
            val order = Order(group.key, null, null, group.key, eventInfo?.let {
                LatLng(it.latitude, it.longitude)
            })
            orderDataList.add(OrderData(order, group.value))
        }
        return orderDataList
    }

    /**
     * Each OrderData becomes one delegate order carrying this event's id and venue id.
     */
    private fun getPresenceOrders(orderDataList: List<OrderData>): List<TicketsModuleDelegate.Order> {
        val orders = ArrayList<TicketsModuleDelegate.Order>()
        for (orderData in orderDataList) {
            val order = TicketsModuleDelegate.Order(
                eventId,
                getVenueId(),
                orderData.toOrderInfo(),
                orderData.toPresenceTickets()
            )
            orders.add(order)
        }
        return orders
    }

    fun isManageTicketsEnabled(): Boolean {
        val ticketManagement = eventInfo?.ticketManagement
        // True only when eventInfo exists, has ticket management with management enabled, and is a
        // SportXR event.
        return eventInfo != null && ticketManagement != null
                && ticketManagement.manageEnabled && eventInfo.isSportXREvent
    }

    fun isSportsXR() = eventInfo?.isSportXREvent == true

    fun isF2FTicketOnTheList(): Boolean = eventTicketList.any { it.mIsF2FExchangeEnabled }
    fun getFirstTicket(): EventTicket? = getAllTickets().firstOrNull()

    fun getAllTickets(): List<EventTicket> {
        return eventTicketList
    }

    val hasThirdParty: Boolean
        get() = getAllTickets().any { it.source == EventSource.THIRD_PARTY }

    val hasTransferableTickets: Boolean
        get() = getTransferableTickets().isNotEmpty()

    fun isAnyOrderTransferrable(): Boolean {
        // Matches "AVAILABLE" ignoring case, while getTransferableTickets requires the exact
        // string.
        return eventTicketList.any { it.mTransferStatus.equals("AVAILABLE", true) }
    }

    fun isAnyTicketAvailableForAssign(): Boolean {
        return eventTicketList.any { it.assignStatus.equals("AVAILABLE", true) }
    }

    fun isAnyTicketAvailableForMoreActionStatus(): Boolean {
        // Case-sensitive match, unlike the assign check above.
        return eventTicketList.any { it.moreActionsStatus == "AVAILABLE" }
    }

    fun isAnyTicketAvailableForExchangeStatus(): Boolean {
        // equals without ignoreCase, so this comparison is case-sensitive.
        return eventTicketList.any { it.exchangeStatus.equals("AVAILABLE") }
    }

    /**
     * Reads the cached event list and takes the first event whose name equals eventInfo's name. It
     * returns null when the file yields nothing or no name matches; with a null eventInfo, an
     * event with a null name would match.
     */
    fun getPresenceEventOrder(): EventOrders? {
        val tmxEventListDataStorage =
            TmxListDataStorage(mContext, TmEvent::class.java)
        val events = tmxEventListDataStorage.getLatestKnownDataFromLocalFile(
            TmxConstants.Events.EVENTLIST_SER_FILENAME
        )
        events?.find {
            eventInfo?.mEventName == it?.eventName
        }?.let {
            // Fields present in eventInfo win over the cached ones. Host orders, order ids,
            // eventId and tapEventId are taken from eventInfo even when null, ticketCount falls
            // back to 0 and isSportXR to false.
            val eventOrder = it.copy(
                promoterBranding = eventInfo?.mPromoterBranding ?: it.mPromoterBranding,
                color = eventInfo?.mPromoterBranding?.color ?: it.mColor,
                healthCheck = eventInfo?.mHealthCheck ?: it.mHealthCheck,
                ticketManagement = eventInfo?.ticketManagement ?: it.ticketManagement,
                isSportXR = eventInfo?.isSportXREvent ?: false,
                mHostOrders = eventInfo?.mHostOrders,
                mHostOrderIds = eventInfo?.mHostOrderIds,
                eventId = eventInfo?.mEventId,
                ticketCount = eventInfo?.mTicketCount ?: 0,
                tapEventId = eventInfo?.tapEventId
            )
            return EventOrders(eventOrder, getPresenceOrders(getOrderDataList()))
        }
        return null
    }

    fun getSellButtonOverrideURL(): String? {
        // Null when there is no first ticket or its override URL is null or empty; other tickets'
        // URLs are never read.
        return eventTicketList.firstOrNull()?.sellButtonOverrideURL.takeIf { !it.isNullOrEmpty() }
    }

    /**
     * A ticket counts when its posting status is "AVAILABLE" and its transfer status is not
     * "TRANSFER COMPLETE", both ignoring case.
     */
    fun isAnyOrderSaleable(): Boolean = eventTicketList.any {
        it.mPostingStatus.equals("AVAILABLE", true)
                && !it.mTransferStatus.equals("TRANSFER COMPLETE", true)
    }

    fun isAssignInProgress(): Boolean {
        val currentUser = AssignInjector.psdkBridge?.getCurrentUser()
        // Tickets without an assign object are skipped. A match is any assignment of type "SELF"
        // or one whose recipient email or phone compares equal, by isEqualsTo, to the current
        // user's.
        val assignInProgress =
            eventTicketList.mapNotNull(EventTicket::assign).find { assign ->
                assign.assignType.equals("SELF", true)
                        || assign.recipient?.email.isEqualsTo(currentUser?.email)
                        || assign.recipient?.phone.isEqualsTo(currentUser?.phone)
            }

        return assignInProgress != null
    }

    fun isNorthAmericaRegion(): Boolean {
        // Host-sourced events skip the Archtics key check; every other source needs a non-empty
        // key before the US or Canada check.
        val isArchticsEnable = if (eventSource != EventSource.HOST) {
            !configManager.getArchticsApiKey().isNullOrEmpty()
        } else { true }

        return isArchticsEnable && (configManager.isUS() || configManager.isCanada())
    }

    fun updateEventTicketsList(
        eventTickets: List<EventTicket>,
        currentSelectedPosition: Int,
        ticketToSelect: EventTicket?
    ): Int {
        // Always replaces the list, even with an empty one.
        this.eventTicketList.clear()
        this.eventTicketList.addAll(eventTickets)
        // Seat-id matching is tried only when the ticket to select came from HOST.
        val posSeatIdMatch = eventTicketList.indexOfFirst {
            (ticketToSelect?.source == EventSource.HOST) && hostSeatIdMatches(ticketToSelect, it)
        }
        // Falls back to matching section, row and seat labels together.
        val posRowAndEventMatch = eventTicketList.indexOfFirst {
            ticketToSelect?.mSectionLabel == it.mSectionLabel
                    && ticketToSelect?.mRowLabel == it.mRowLabel
                    && ticketToSelect?.mSeatLabel == it.mSeatLabel
        }
        // The position check uses the new list's size: a previous position of 3 against a new list
        // of 2 gives -1 even when the ticket is present. Otherwise the order is exact equality,
        // then seat id, then labels, then the old position. For example, position 1 in a list of 5
        // with only a seat-id match at index 4 returns 4.
        return if (null != ticketToSelect && currentSelectedPosition >= 0 && currentSelectedPosition < eventTicketList.size) {
                if (eventTicketList.contains(ticketToSelect))
                    eventTicketList.indexOf(ticketToSelect)
                else if (posSeatIdMatch != -1)
                    posSeatIdMatch
                else if (posRowAndEventMatch != -1)
                    posRowAndEventMatch
                else
                    currentSelectedPosition
            } else {
                -1
            }
    }

    /**
     * Both ids must be non-empty, so two missing seat ids never count as a match; the comparison
     * ignores case.
     */
    private fun hostSeatIdMatches(
        selectedTicket: EventTicket,
        eventTicket: EventTicket
    ) =
        !selectedTicket.seatId.isNullOrEmpty() &&
                !eventTicket.seatId.isNullOrEmpty() &&
                selectedTicket.seatId.equals(eventTicket.seatId, true)

    val hasSaleableTickets: Boolean
        get() = !saleableTickets.isNullOrEmpty()
}
