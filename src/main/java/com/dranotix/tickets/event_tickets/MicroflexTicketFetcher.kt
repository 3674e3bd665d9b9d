/*
 * Fetches an event's tickets from the remote repository on the IO dispatcher, adjusts the
 * response, maps the tickets and stores them locally, then answers with the tickets read back from
 * local storage. The remote result only feeds storage: the returned list always comes from the
 * local load, and a failed remote fetch still continues with an empty list. Posting and transfer
 * lists come from the freshly fetched tickets, not the local ones. Steps run in a fixed order:
 * fetch, map, persist, load.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket
import com.dranotix.tickets.eventlist.TmxEventListModel.EventInfo
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class MicroflexTicketFetcher(
    private val ticketsFetcherRepository: TicketsFetcherRepository,
    private val ticketsLocalRepository: TicketsLocalRepository,
    private val eventTicketMapper: EventTicketMapper,
    private val availablePostingTransferMapper: AvailablePostingTransferMapper,
    private val secureEntryClock: SecureEntryClock,
    private val eventDescription: String,
    private val encodedOrderSetter: EncodedOrderSetter,
    private val voidedOrderAdder: VoidedOrderAdder,
    private val userInfoManager: UserInfoManager) : TicketsFetcher {

    /**
     * Despite its name this suspends and returns a finished result; on success it changes both the
     * body and eventInfo before wrapping the body as data.
     */
    private suspend fun getTicketsAsync(
        eventInfo: EventInfo,
        accountGlobalId: String,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody> {
        return ticketsFetcherRepository.fetchTickets(
            eventInfo,
            globalId = accountGlobalId,
            isNfcSupported = isNfcSupported,
            coroutineScope = coroutineScope
        ).wrap<Either<String, TmxEventTicketsResponseBody>>(
            ifError = { Either.Error(it) },
            ifSuccess = { body ->
                if (body.hasRotatingEntryTicket()) {
                    // The clock is synced only when the body holds a rotating entry ticket.
                    secureEntryClock.syncTime()
                }

                encodedOrderSetter.setEncodedOrderIdToHostOrderIfNeeded(body)

                body.tickets?.let { eventInfo.mTicketCount = it.size }

                body.tickets?.forEach { ticket ->
                    if (ticket.mTransferStatus == "TRANSFER PENDING") {
                        // Only tickets whose status is exactly "TRANSFER PENDING" get a sent count
                        // of 1; all others keep their value.
                        ticket.mTransferSentCount = 1
                    }
                }

                voidedOrderAdder.setupTicketAsVoidedOrderIfNeeded(body)

                Either.Data(body)
            }
        ) as Either<String, TmxEventTicketsResponseBody>
    }

    /**
     * Starts the load in the caller's scope and returns at once; the caller must await the result.
     */
    private fun loadLocalTicketsAsync(
        eventInfo: EventInfo,
        originalOrderId: String,
        ticketType: String,
        coroutineScope: CoroutineScope
    ): Deferred<List<EventTicket>?> =
        coroutineScope.async {
            // memberId is empty here as in persistTickets, so loads use the same keys that writes
            // used.
            ticketsLocalRepository.loadTickets(
                eventInfo = eventInfo,
                orderId = originalOrderId,
                memberId = "",
                ticketType = ticketType
            )
        }

    private suspend fun persistTickets(
        ticketList: List<EventTicket>?,
        eventInfo: EventInfo,
        originalOrderId: String,
        ticketType: String
    ) {
        // A null or empty list skips the write, so any tickets stored earlier stay and are what
        // the later load returns.
        if (!ticketList.isNullOrEmpty()) {
            ticketsLocalRepository.persistTickets(
                eventInfo = eventInfo,
                tickets = ticketList,
                orderId = originalOrderId,
                memberId = "",
                ticketType = ticketType
            )
        }
    }

    override suspend fun fetchTickets(
        eventInfo: EventInfo,
        isNfcSupported: Boolean
    ): Either<String, TicketsFetcher.Response> =
        withContext(Dispatchers.IO) {

            // this is the withContext scope, so child work started there runs on the IO
            // dispatcher.
            val getTicketsAsync =
                getTicketsAsync(eventInfo, userInfoManager.globalUserId, isNfcSupported, this)

            // On the error branch the message is dropped and processing continues with no body.
            val responseBody = if (getTicketsAsync.isData) {
                (getTicketsAsync as Either.Data<TmxEventTicketsResponseBody>).d
            } else {
                null
            }

            val tickets = responseBody?.tickets ?: emptyList()

            // Copied into a mutable list, which is what the mapper receives.
            val ticketList = tickets.toMutableList()

            eventTicketMapper.map(ticketList, eventInfo, eventDescription)

            // Uses the first host order's id, or an empty string when there are no host orders.
            val originalOrderId = eventInfo.mHostOrders?.firstOrNull()?.mOrderId ?: ""

            persistTickets(ticketList, eventInfo, originalOrderId, TicketsFetcher.ticketInfoListName)

            val localTicketsAsync =
                loadLocalTicketsAsync(eventInfo, originalOrderId, TicketsFetcher.ticketInfoListName, this)

            // Awaited straight away, so the load only reads after the persist call has returned.
            val localTicketList = localTicketsAsync.await()

            // A null or empty local list gives an error with an empty message, even if the remote
            // fetch succeeded.
            if (!localTicketList.isNullOrEmpty()) {

                val availablePostingTransferTickets =
                    availablePostingTransferMapper.getAvailablePostingTransferTickets(ticketList)

                Either.Data(
                    TicketsFetcher.Response(
                        eventInfo,
                        localTicketList,
                        availablePostingTransferTickets.postingTickets,
                        availablePostingTransferTickets.transferTickets
                    )
                )

            } else {
                // No tickets could be loaded from local storage.
                Either.Error("")
            }
        }
}
