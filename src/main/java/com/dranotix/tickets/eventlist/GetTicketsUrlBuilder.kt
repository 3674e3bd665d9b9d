/*
 * Builds request URLs for the secure tickets endpoint, either for many events at once or for one
 * event. buildGetAllTicketsUrl wraps each event in ShortEvent and passes them to
 * buildPrefetchUrlFromEventsCommaSeparated. That method sends host events as three lists of equal
 * length, orderIds, tapOrderIds and tapEventIds, where each position describes one order of one
 * event, and sends other events as eventIds. buildGetAllTicketsUrlAndRequestOnlyFailedTickets
 * builds the same query shape from failed tickets, using TmxTicketsPrefetcher lookups to turn each
 * ticket's refId into orders and events. countRepeatEntry applies the same filter, so its count
 * matches the tickets that URL considers.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

object GetTicketsUrlBuilder {

    private const val RETRY_TYPE_HOST = "ORDERS_API"
    private const val RETRY_TYPE_TAP = "TAP"
    private const val RETRY_TYPE_ARCHTICS = "ARCHTICS"

    /**
     * Bounds of the inclusive 400..499 status range checked by isClientError.
     */
    private const val MIN_RANGE_FAILED_TICKET_ERROR_CODE = 400
    private const val MAX_RANGE_FAILED_TICKET_ERROR_CODE = 499
    private const val RETRY_OPERATION_POSTING = "POSTING"
    private const val RETRY_OPERATION_TRANSFER = "TRANSFER"

    /**
     * Each list parameter is cut to its first 20 entries on its own, so lists that are longer than
     * this lose entries from the end.
     */
    private const val MAX_URL_PARAMS = 20

    @JvmStatic
    fun buildGetAllTicketsUrl(
        events: List<TmxEventListResponseBody.TmEvent>,
        enabledBarcodeV2: Boolean,
        nfcCapableDevice: Boolean
    ): String {
        val shortEvents = events.map { ShortEvent(it) }

        val getAllTicketsUrl =
            "${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/events/securetickets.json"

        return buildPrefetchUrlFromEventsCommaSeparated(
            endpointUrl = getAllTicketsUrl,
            shortEvents = shortEvents,
            enableBarcodeV2 = enabledBarcodeV2,
            nfcCapableDevice = nfcCapableDevice
        )
    }

    @JvmStatic
    fun buildGetAllTicketsUrlAndRequestOnlyFailedTickets(
        failedTickets: List<TmxEventTicketsResponseBody.FailedTicket>
    ): String {

        // Drops tickets with a null or empty service, and POSTING or TRANSFER tickets whose
        // response status is 4xx. For example, a TAP POSTING ticket with status 404 is dropped,
        // while the same ticket with status 500 or no response body is kept.
        val nonEmptyFailedTickets = failedTickets.filter { !it.service.isNullOrEmpty() && !shouldFailedTicketBeIgnored(it) }
        // Each kept ticket adds one copy of its order id for every event that findEventsByOrder
        // returns, so an order spanning two events appears twice. mapNotNull drops tickets whose
        // lookup returns null or whose service or operation matches no branch, including ARCHTICS.
        val nonEmptyFailedTicketsOrders =
            nonEmptyFailedTickets.mapNotNull { failedTicket ->
                when (failedTicket.service) {
                    RETRY_TYPE_HOST -> {
                        TmxTicketsPrefetcher.findEventsByOrder(failedTicket.refId)?.map {
                            failedTicket.refId
                        }
                    }

                    RETRY_TYPE_TAP -> {
                        when (failedTicket.operation) {
                            RETRY_OPERATION_POSTING -> {
                                TmxTicketsPrefetcher.findEventsByOrder(failedTicket.refId)
                                    ?.map {
                                        failedTicket.refId
                                    }
                            }

                            // For TRANSFER the refId is treated as a tap order id and resolved to
                            // an order id first, and a null or empty result is written as the text
                            // "null".
                            RETRY_OPERATION_TRANSFER -> {
                                val orderId =
                                    TmxTicketsPrefetcher.findOrderIdByOrderTapId(failedTicket.refId)
                                TmxTicketsPrefetcher.findEventsByOrder(orderId)?.map {
                                    if (orderId.isNullOrEmpty()) {
                                        "null"
                                    } else {
                                        orderId
                                    }
                                }
                            }

                            else -> null
                        }
                    }

                    else -> null
                }
            }.flatten()


        // For HOST and POSTING the tap order id is looked up, and the refId is used when the
        // lookup is null or empty. For TRANSFER the refId itself is sent.
        val nonEmptyFailedTicketsTapOrders =
            nonEmptyFailedTickets.mapNotNull { failedTicket ->
                when (failedTicket.service) {
                    RETRY_TYPE_HOST -> {
                        TmxTicketsPrefetcher.findEventsByOrder(failedTicket.refId)
                            ?.map {
                                TmxTicketsPrefetcher.findTapOrderIdByOrderId(failedTicket.refId)
                                    ?.ifEmpty { failedTicket.refId } ?: failedTicket.refId
                            }
                    }

                    RETRY_TYPE_TAP -> {
                        when (failedTicket.operation) {
                            RETRY_OPERATION_POSTING -> {
                                TmxTicketsPrefetcher.findEventsByOrder(failedTicket.refId)
                                    ?.map {
                                        TmxTicketsPrefetcher.findTapOrderIdByOrderId(failedTicket.refId)
                                            ?.ifEmpty { failedTicket.refId } ?: failedTicket.refId
                                    }
                            }

                            RETRY_OPERATION_TRANSFER -> {
                                TmxTicketsPrefetcher.findEventsByOrder(TmxTicketsPrefetcher.findOrderIdByOrderTapId(failedTicket.refId))
                                    ?.map {
                                        failedTicket.refId
                                    }
                            }

                            else -> null
                        }
                    }

                    else -> null
                }
            }.flatten()


        // Emits the tap event id of each event, or "null" when it is missing, so positions stay
        // aligned with the two order lists built above.
        val nonEmptyFailedTicketsTapEvents =
            nonEmptyFailedTickets.mapNotNull { failedTicket ->
                when (failedTicket.service) {
                    RETRY_TYPE_HOST -> {
                        TmxTicketsPrefetcher.findEventsByOrder(failedTicket.refId)
                            ?.map { event ->
                                event.tapEventId?.ifEmpty { "null" } ?: "null"
                            }
                    }

                    RETRY_TYPE_TAP -> {
                        when (failedTicket.operation) {
                            RETRY_OPERATION_POSTING, RETRY_OPERATION_TRANSFER -> {
                                // Uses the same order resolution as the two lists above, so each
                                // list gets the same events in the same order.
                                TmxTicketsPrefetcher.findEventsByOrder(if (failedTicket.operation == RETRY_OPERATION_TRANSFER) TmxTicketsPrefetcher.findOrderIdByOrderTapId(failedTicket.refId) else failedTicket.refId)
                                    ?.map { event ->
                                        event.tapEventId?.ifEmpty { "null" } ?: "null"
                                    }
                            }

                            else -> null
                        }
                    }

                    else -> null
                }
            }.flatten()

        // ARCHTICS refIds go straight into eventIds with no lookup, and null refIds are dropped.
        val nonEmptyFailedTicketsArchtics =
            nonEmptyFailedTickets.filter { it.service == RETRY_TYPE_ARCHTICS }
                .mapNotNull { it.refId }

        val getAllTicketsUrl = "${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/events/securetickets.json"
        val stringBuilder = StringBuilder()
        stringBuilder.append(getAllTicketsUrl)
        // All four parameters are always appended, so an empty list yields a parameter with no
        // value, such as "orderIds[]=".
        stringBuilder.append("?orderIds[]=${nonEmptyFailedTicketsOrders.take(MAX_URL_PARAMS).joinToString(",")}")
        stringBuilder.append("&tapOrderIds[]=${nonEmptyFailedTicketsTapOrders.take(MAX_URL_PARAMS).joinToString(",")}")
        stringBuilder.append("&tapEventIds[]=${nonEmptyFailedTicketsTapEvents.take(MAX_URL_PARAMS).joinToString(",")}")
        stringBuilder.append("&eventIds[]=${nonEmptyFailedTicketsArchtics.take(MAX_URL_PARAMS).joinToString(",")}")
        return stringBuilder.toString()
    }

    private fun buildPrefetchUrlFromEventsCommaSeparated(
        endpointUrl: String,
        shortEvents: List<ShortEvent>,
        enableBarcodeV2: Boolean,
        nfcCapableDevice: Boolean
    ): String {
        val shortEventsHost = shortEvents.filter { it.source == EventSource.HOST }

        // Removes duplicate orders within each event, keyed on order id, effective tap order id
        // and the event's tap event id. The same order under two different events is kept twice.
        val hostOrdersDistinct =
            shortEventsHost.mapNotNull { shortEventHost ->
                shortEventHost.hostOrders?.distinctBy { hostOrder ->
                    Triple(
                        hostOrder.mOrderId,
                        if (hostOrder.mLegacyOrderId.isNullOrEmpty()) hostOrder.mOrderId else hostOrder.mLegacyOrderId,
                        shortEventHost.tapEventId
                    )
                }
            }.flatten()


        val hostOrderIds = hostOrdersDistinct.map { hostOrder ->
            hostOrder.mOrderId?.ifEmpty { "null" } ?: "null"
        }

        // Uses the legacy order id when present, otherwise the order id. A null here is printed as
        // "null" by joinToString.
        val tapOrderIds = hostOrdersDistinct.map { hostOrder ->
            if (hostOrder.mLegacyOrderId.isNullOrEmpty()) {
                hostOrder.mOrderId
            } else {
                hostOrder.mLegacyOrderId
            }
        }
        // Repeats the same per-event deduplication but keeps each event's tap event id next to its
        // orders, so the counts line up with hostOrdersDistinct.
        val hostOrdersWithEventTapIdDistinct: List<Pair<String?, List<TmxEventListResponseBody.HostOrder>?>> =
            shortEventsHost.map {
                it.tapEventId to it.hostOrders?.distinctBy { hostOrder ->
                    Triple(
                        hostOrder.mOrderId, if (hostOrder.mLegacyOrderId.isNullOrEmpty()) hostOrder.mOrderId else hostOrder.mLegacyOrderId, it.tapEventId
                    )
                }
            }


        // Repeats each event's tap event id once per order. For example, event T1 with orders A
        // and B gives orderIds A,B and tapEventIds T1,T1, and an empty id becomes "null".
        val eventTapIdWithOrdersCount =
            hostOrdersWithEventTapIdDistinct.filter { it.second != null }.mapNotNull { hostOrderWithTapEvent ->
                hostOrderWithTapEvent.second?.map { _ ->
                    if (hostOrderWithTapEvent.first.isNullOrEmpty()) {
                        "null"
                    } else {
                        hostOrderWithTapEvent.first ?: "null"
                    }
                }
            }.flatten()

        val nonHostEvents = shortEvents.filter { it.source != EventSource.HOST }
        val nonHostEventIds = nonHostEvents.map { it.eventId }

        val stringBuilder = StringBuilder()
        stringBuilder.append(endpointUrl)
        stringBuilder.append("?orderIds[]=${hostOrderIds.take(MAX_URL_PARAMS).joinToString(",")}") // we can take max upto 20 params.

        stringBuilder.append("&tapOrderIds[]=${tapOrderIds.take(MAX_URL_PARAMS).joinToString(",")}")
        stringBuilder.append("&tapEventIds[]=${eventTapIdWithOrdersCount.take(MAX_URL_PARAMS).joinToString(",")}")

        // Unlike the failed-ticket URL, eventIds is added only when there are non-host events.
        if (nonHostEventIds.isNotEmpty()) {
            stringBuilder.append("&eventIds[]=${nonHostEventIds.take(MAX_URL_PARAMS).joinToString(",")}")
        }
        // The device NFC flag is sent only when barcode v2 is enabled.
        if (enableBarcodeV2) {
            stringBuilder.append("&nfcCapableDevice=$nfcCapableDevice")
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun countRepeatEntry(failed: List<TmxEventTicketsResponseBody.FailedTicket>): Int {
        // Counts only the tickets that pass the filter used for the retry URL.
        return failed.filter { !it.service.isNullOrEmpty() && !shouldFailedTicketBeIgnored(it) }.size
    }

    private fun isClientError(statusCode: Int): Boolean {
        return statusCode in MIN_RANGE_FAILED_TICKET_ERROR_CODE..MAX_RANGE_FAILED_TICKET_ERROR_CODE
    }

    /**
     * A ticket is ignored only for POSTING or TRANSFER with a 4xx status. A missing response body
     * or status code means it is kept.
     */
    private fun shouldFailedTicketBeIgnored(it: TmxEventTicketsResponseBody.FailedTicket): Boolean {
        return (it.operation == RETRY_OPERATION_POSTING || it.operation == RETRY_OPERATION_TRANSFER) && (it.responseBody?.statusCode?.let { code ->
            isClientError(
                code
            )
        } == true)
    }

    /**
     * Builds the URL for one event, with the event id in the path and the id parameters chosen by
     * source.
     */
    fun buildCompleteEventTicketsUrl(
        source: EventSource?,
        mEventId: String?,
        mHostOrders: List<TmxEventListResponseBody.HostOrder>?,
        tapEventId: String?,
        isSeriesChild: Boolean,
        orderId: String?,
        pollingUrl: String?,
        isBarcodeV2Enabled: Boolean,
        nfcCapableDevice: Boolean,
        hostEnvironment: TicketsSDKSingleton.HostEnvironment
    ): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/events/securetickets")
        stringBuilder.append("/${mEventId}.json?")
        // In the UK environment no id parameters are added, so only the optional NFC flag follows
        // the "?".
        if(hostEnvironment != TicketsSDKSingleton.HostEnvironment.UK) {
            when (source) {
                EventSource.HOST -> {
                    if(orderId.isNullOrEmpty().not()) {
                        stringBuilder.append("&orderIds[]=${orderId}")
                    }
                    // Looks for the host order whose id equals orderId and takes its legacy id. It
                    // falls back to orderId when there is no match or no legacy id, and a null
                    // orderId is printed as "null".
                    val tapOrderId = mHostOrders?.firstOrNull { it.mOrderId != null && it.mOrderId == orderId }?.mLegacyOrderId ?: orderId
                    stringBuilder.append("&tapOrderIds[]=${tapOrderId}")
                    stringBuilder.append("&tapEventIds[]=${if(isSeriesChild.not()) "null" else if(tapEventId.isNullOrEmpty()) "null" else tapEventId}") // the tap event id is only sent for series children
                    // A missing or empty polling URL is sent as the text "null".
                    stringBuilder.append("&pollingUrl=${if(pollingUrl.isNullOrEmpty()) "null" else pollingUrl}")
                }
                // Archtics events send their own event id as the only eventIds entry.
                EventSource.ARCHTICS -> {
                    stringBuilder.append("&eventIds[]=${mEventId}")
                }
                else -> Unit
            }
        }
        if (isBarcodeV2Enabled) {
            stringBuilder.append("&nfcCapableDevice=${nfcCapableDevice}")
        }
        return stringBuilder.toString()
    }
}
