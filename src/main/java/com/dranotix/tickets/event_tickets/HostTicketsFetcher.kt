/*
 * Fetches an event's tickets from the tickets service on the IO dispatcher, saves them locally and
 * returns what the local store then holds, together with posting and transfer splits. fetchTickets
 * makes a first request through getTicketsAsync. If the response asks for device key binding and
 * config allows it, fetchTickets gets a signed device key through fetchDeviceBindingInfo and
 * repeats the request with that key. getTicketsAsync post-processes each successful body before
 * returning it, and it writes the ticket count back into the passed EventInfo.
 * processTicketsResponse then maps, persists and reloads the tickets. Every helper runs as async
 * work in the scope that withContext provides, and each is awaited straight away, so the steps run
 * strictly in order.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.SignedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError
import com.dranotix.authenticationsdk.internal.newarchitecture.util.toBase64Url
import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.eventlist.toAuthSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Implements TicketsFetcher for host orders by combining a remote repository, a local repository,
 * two mappers and order helpers. All of these come through the constructor.
 */
internal class HostTicketsFetcher constructor(
    private val context: Context,
    private val ticketsFetcherRepository: TicketsFetcherRepository,
    private val ticketsLocalRepository: TicketsLocalRepository,
    private val eventTicketMapper: EventTicketMapper,
    private val availablePostingTransferMapper: AvailablePostingTransferMapper,
    private val secureEntryClock: SecureEntryClock,
    private val eventDescription: String,
    private val encodedOrderSetter: EncodedOrderSetter,
    private val voidedOrderAdder: VoidedOrderAdder,
    private val userInfoManager: UserInfoManager
) : TicketsFetcher {

    /**
     * The first request never carries device key fields. The result is always the Either that
     * processTicketsResponse returns, whichever branch is taken.
     */
    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean
    ) = withContext(Dispatchers.IO) {
        val ticketsResponseEither = getTicketsAsync(
            eventInfo,
            userInfoManager.globalUserId,
            isNfcSupported,
            coroutineScope = this
        ).await()
        // A failed first request becomes null here. processTicketsResponse treats null as a
        // response with no tickets.
        val ticketsResponse: TmxEventTicketsResponseBody? =
            if (ticketsResponseEither.isData) (ticketsResponseEither as Either.Data).d else null
        val configManager = ConfigManager.getInstance(context)

        // A second, bound request needs all three checks to pass, and afterwards the event must
        // have a device binding id and a source that maps to an AuthSource.
        if (ticketsResponse != null && ticketsResponse.isDeviceKeyBindingRequired && configManager.isSafetixDeviceBindingEnabled) {
            var deferredBindingDeviceInfoResult: BaseResult<SignedDeviceKey, DeviceBindingError>?
            val deviceBindingId = eventInfo.deviceBindingId
            val eventSource = eventInfo.mSource
            val authSource = eventSource?.toAuthSource()
            // If the binding id or auth source is missing, control falls through to processing the
            // first, unbound response.
            if (deviceBindingId != null && authSource != null) {
                deferredBindingDeviceInfoResult =
                    fetchDeviceBindingInfo(deviceBindingId, authSource, this).await()
                // A null result, which means no authentication instance, or a non-Success result
                // also falls back to the first response at the end.
                if (deferredBindingDeviceInfoResult is BaseResult.Success) {
                    val bindingDeviceInfo = (deferredBindingDeviceInfoResult).value

                    // The key id, the serialized signed key and the attestation are each
                    // Base64URL-encoded before they are sent as request fields.
                    val deviceKeyId = bindingDeviceInfo.key.key.deviceKeyId.toBase64Url()
                    val deviceKeySignature = bindingDeviceInfo.toByteArray().toBase64Url()
                    val attestation = bindingDeviceInfo.key.attestation.toBase64Url()

                    val ticketsResponseWithDeviceBinding = getTicketsAsync(
                        eventInfo,
                        userInfoManager.globalUserId,
                        isNfcSupported,
                        deviceKeyId,
                        deviceKeySignature,
                        attestation,
                        this
                    ).await()

                    // If the bound request fails, this becomes null and the first response is
                    // discarded. Processing then continues with an empty network ticket list.
                    val finalTicketsResponse: TmxEventTicketsResponseBody? =

                        if (ticketsResponseWithDeviceBinding.isData)
                            (ticketsResponseWithDeviceBinding as Either.Data).d
                        else
                            null

                    // Returning from withContext here skips the fallback processing of the unbound
                    // response below.
                    return@withContext processTicketsResponse(
                        finalTicketsResponse,
                        eventInfo,
                        this@HostTicketsFetcher,
                        this
                    )
                }
            }
        }

        return@withContext processTicketsResponse(
            ticketsResponse,
            eventInfo,
            this@HostTicketsFetcher,
            this
        )
    }

    /**
     * Function which fetches device binding info from AuthSDK.
     */
    private fun fetchDeviceBindingInfo(
        bindingId: String,
        source: AuthSource,
        coroutineScope: CoroutineScope
    ): Deferred<BaseResult<SignedDeviceKey, DeviceBindingError>?> {
        // Runs as a child of the caller's scope. It returns null instead of a result when
        // TicketsSDKSingleton provides no authentication object.
        return coroutineScope.async {
            val tmAuthentication =
                TicketsSDKSingleton.getTMAuthentication() ?: return@async (null)
            return@async tmAuthentication.boundDeviceIdSignature(
                context,
                source,
                bindingId,
                context.packageName
            )
        }
    }

    /**
     * Function which calls Tickets service to get tickets, and returns instance of Either class
     * containing parsed tickets response or error message text.
     */
    private fun getTicketsAsync(
        eventForFetchingTickets: TmxEventListModel.EventInfo,
        globalId: String,
        isNfcSupported: Boolean,
        deviceKeyId: String? = null,
        deviceKeySignature: String? = null,
        attestation: String? = null,
        coroutineScope: CoroutineScope
    ): Deferred<Either<String, TmxEventTicketsResponseBody>> {
        return coroutineScope.async {

            // with makes the repository result the receiver, so wrap runs on it. The first lambda
            // turns an error into Either.Error, and the second post-processes a successful body.
            with(
                ticketsFetcherRepository.fetchTickets(
                    eventForFetchingTickets,
                    globalId,
                    isNfcSupported,
                    deviceKeyId,
                    deviceKeySignature,
                    context.packageName,
                    attestation,
                    this
                )
            ) {
                return@with wrap(
                    { Either.Error(it) },
                    { body ->

                        if (body.hasRotatingEntryTicket()) {
                            // Time is synced only when the body contains a rotating entry ticket.
                            secureEntryClock.syncTime()
                        }

                        encodedOrderSetter.setEncodedOrderIdToHostOrderIfNeeded(
                            body
                        )

                        // The event's ticket count is updated only when the tickets list is
                        // non-null. For example, a body with 3 tickets sets mTicketCount to 3,
                        // while a null list leaves the old count in place.
                        body.tickets?.also {
                            eventForFetchingTickets.mTicketCount = it.size
                        }

                        body.tickets?.forEach {
                            // This is an exact string match. A ticket whose status equals it gets
                            // mTransferSentCount set to 1, and every other ticket keeps its value.
                            if (it.mTransferStatus == "TRANSFER PENDING") {
                                it.mTransferSentCount = 1
                            }
                        }

                        voidedOrderAdder.setupTicketAsVoidedOrderIfNeeded(
                            body
                        )

                        Either.Data(body)
                    }
                ) as Either<String, TmxEventTicketsResponseBody>
            }
        }
    }

    /**
     * Passes the same empty string as the fourth argument that persistTickets uses, so reads and
     * writes use the same arguments.
     */
    private fun loadLocalTicketsAsync(
        eventForFetchingTickets: TmxEventListModel.EventInfo,
        orderId: String,
        ticketType: String,
        coroutineScope: CoroutineScope
    ): Deferred<List<TmxEventTicketsResponseBody.EventTicket>?> {
        return coroutineScope.async {
            return@async ticketsLocalRepository.loadTickets(
                eventForFetchingTickets,
                orderId,
                "",
                ticketType
            )
        }
    }

    /**
     * Function which persists provided tickets.
     */
    private suspend fun persistTickets(
        ticketList: List<TmxEventTicketsResponseBody.EventTicket>?,
        eventForFetchingTickets: TmxEventListModel.EventInfo,
        orderId: String,
        ticketType: String
    ) {
        // At this moment we putting all tickets in the 1st order.
        if (!ticketList.isNullOrEmpty()) {
            // No write happens for a null or empty list.
            ticketsLocalRepository.persistTickets(
                eventForFetchingTickets, ticketList, orderId, "", ticketType
            )
        }
    }

    /**
     * The returned tickets are read back from local storage after persisting, while the posting
     * and transfer splits come from the mapped network list.
     */
    private suspend fun processTicketsResponse(
        ticketsResponseBody: TmxEventTicketsResponseBody?,
        eventForFetchingTickets: TmxEventListModel.EventInfo,
        ticketsFetcher: HostTicketsFetcher,
        coroutineScope: CoroutineScope
    ): Either<String, TicketsFetcher.Response> {

        // A null body or null tickets list gives an empty mutable list, which is still passed to
        // the mapper.
        val eventTicketList: MutableList<TmxEventTicketsResponseBody.EventTicket> =
            (ticketsResponseBody?.tickets ?: emptyList()).toMutableList()

        eventTicketMapper.map(
            eventTicketList,
            eventForFetchingTickets,
            eventDescription
        )

        // Tickets are stored under the event's first host order id, or under an empty string when
        // there is no host order.
        val orderId =
            eventForFetchingTickets.mHostOrders?.firstOrNull()?.mOrderId ?: ""

        with(ticketsFetcher) {
            persistTickets(
                eventTicketList,
                eventForFetchingTickets,
                orderId, TicketsFetcher.ticketInfoListName
            )
        }

        // A null load result is treated as empty. Because an empty network list is not persisted,
        // any tickets returned here come only from what the local repository already holds.
        val localEventTickets: List<TmxEventTicketsResponseBody.EventTicket> =
            with(ticketsFetcher) {
                loadLocalTicketsAsync(
                    eventForFetchingTickets, orderId,
                    TicketsFetcher.ticketInfoListName,
                    coroutineScope
                ).await() ?: emptyList()
            }

        if (localEventTickets.isNotEmpty()) {

            // The splits are computed from eventTicketList, not from localEventTickets, so the two
            // can differ when the network list is empty.
            val availablePostingTransferTickets =
                availablePostingTransferMapper.getAvailablePostingTransferTickets(
                    eventTicketList
                )

            return Either.Data(
                TicketsFetcher.Response(
                    eventForFetchingTickets, localEventTickets,
                    availablePostingTransferTickets.postingTickets,
                    availablePostingTransferTickets.transferTickets
                )
            )
        }
        // An empty local result is reported as an error with an empty message.
        return Either.Error("")
    }
}
