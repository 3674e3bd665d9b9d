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
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.cache.AssignCacheImpl
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.data.AssignsRepository
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.AssignService
import com.dranotix.tickets.resale.TmxPostingDetailsResponseBody
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody
import com.dranotix.tickets.util.Either
import com.dranotix.tickets.util.isNativePostingEnabledInCurrentMarketPlace
import com.dranotix.tickets.util.isNativeTransferEnabledInCurrentMarketPlace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ArchticsTicketsFetcher(
    val context: Context,
    private val ticketsFetcherRepository: TicketsFetcherRepository,
    private val postingsRepository: TicketPostingsRepository,
    private val transferRepository: TicketTransferRepository<String>,
    private val ticketsLocalRepository: TicketsLocalRepository,
    private val ticketTransferMapper: TicketTransferMapper,
    private val ticketPostingMapper: TicketPostingMapper,
    private val eventTicketMapper: EventTicketMapper,
    private val voidMapper: VoidTicketMapper,
    private val availablePostingTransferMapper: AvailablePostingTransferMapper,
    private val secureEntryClock: SecureEntryClock,
    private val archticsMember: UserInfoManager.MemberInfo?,
    private val eventDescription: String,
    private val configManager: ConfigManager,
    private val userInfoManager: UserInfoManager,
    private val assignService: AssignService,
) : TicketsFetcher {


    fun fetchDeviceBindingInfo(
        eventId: String,
        source: AuthSource,
        coroutineScope: CoroutineScope
    ): Deferred<BaseResult<SignedDeviceKey, DeviceBindingError>?> {
        return coroutineScope.async {
            // Resolves to null when no TMAuthentication is configured. Callers treat null like a
            // failed binding and carry on without a device key.
            val tmAuth = TicketsSDKSingleton.tMAuthentication ?: return@async null

            tmAuth.boundDeviceIdSignature(
                context = context,
                authSource = source,
                eventId = eventId,
                appId = context.packageName
            )
        }
    }

    /**
     * Fetches posting tickets (ticket items currently listed for sale) for the logged-in member.
     * Only fires a request when [archticsMember] is present and [UserInfoManager.MemberInfo.canResale]
     * is true; returns null otherwise.
     */
    fun getPostingTicketsAsync(
        eventId: String,
        coroutineScope: CoroutineScope
    ): Deferred<Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>>? {
        // Both a member and resell permission are required. A null Deferred tells fetchTickets to
        // skip postings altogether.
        return if (archticsMember != null && archticsMember.canResale) {
            coroutineScope.async {
                postingsRepository.fetchPostingTickets(eventId)
                    .wrap<Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>>(
                        { Either.Error(it) },
                        { postingTickets ->
                            Either.Data(postingTickets ?: emptyList())
                        }
                    ) as Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>
            }
        } else {
            null
        }
    }

    /**
     * Fetches all ArchTics tickets for the given global user and post-processes the response:
     * syncs [SecureEntryClock] when a rotating entry ticket is present, drops posted/sold tickets
     * when there is no [archticsMember], handles pending transfers, and prepends a ticket built
     * from voided orders. Returns either an Error or the processed [TmxEventTicketsResponseBody].
     */
    fun getTicketsAsync(
        globalId: String,
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean,
        coroutineScope: CoroutineScope,
        deviceKeyId: String? = null,
        deviceKeySignature: String? = null,
        token: String? = null
    ): Deferred<Either<String, TmxEventTicketsResponseBody>> {
        return coroutineScope.async {
            val packageId = context.packageName

            ticketsFetcherRepository.fetchTickets(
                eventInfo,
                globalId,
                isNfcSupported,
                deviceKeyId,
                deviceKeySignature,
                packageId,
                token,
                this
            ).wrap({ Either.Error(it) }, { eventTickets ->

                if (eventTickets.hasRotatingEntryTicket()) {
                    // The clock is synced before any ticket is shown, so rotating entry codes are
                    // built from corrected time.
                    secureEntryClock.syncTime()
                }

                val ticketList = eventTickets.tickets
                if (ticketList != null) {
                    // mTicketCount is the count returned by the server, taken before any posted,
                    // sold or pending-transfer tickets are filtered out.
                    eventInfo.mTicketCount = ticketList.size

                    val it = ticketList.toMutableList()
                    // Walks indices from last to first so removeAt on the copy never shifts an
                    // index not yet visited. For example, with 3 tickets it visits 2, 1, 0, and
                    // deleting index 2 leaves 0 and 1 where they were.
                    val iterator = ticketList.indices.reversed().iterator()
                    while (iterator.hasNext()) {
                        val index = iterator.next()
                        // Reads from the copy `it` at the same index, which still holds the
                        // original ticket because only later indices have been removed.
                        val eventTicket = it[index]
                        val postingStatus = eventTicket.mPostingStatus
                        if ((
                                archticsMember == null
                                ) && (postingStatus == "POSTED" || postingStatus == "PENDING POSTED" || postingStatus == "PENDING CANCELED" || postingStatus == "SOLD")
                        ) {
                            // A posted, pending, canceled or sold ticket is dropped only when
                            // there is no archticsMember. With a member, the posting state stays
                            // on the ticket for resale handling.
                            it.removeAt(index)
                        } else if (eventTicket.mTransferStatus == "TRANSFER PENDING") {
                            // This check runs only if the ticket was not removed above, so
                            // removeAt(index) never runs twice for the same index.
                            if (eventInfo.mUseTmtt) {
                                eventTicket.mTransferSentCount = 1
                            } else {
                                it.removeAt(index)
                            }
                        }
                    }
                    eventTickets.tickets = it
                }

                val voidedOrders = eventTickets.voidedOrders
                if (voidedOrders != null && voidedOrders.isNotEmpty()) {
                    // The voided-orders ticket always goes first. If tickets is null, a new list
                    // holding only that ticket is created.
                    eventTickets.tickets?.add(0, voidMapper.map(voidedOrders, eventInfo))
                        ?: run {
                            eventTickets.tickets = mutableListOf(voidMapper.map(voidedOrders, eventInfo))
                        }
                }
                Either.Data(eventTickets)
            }) as Either<String, TmxEventTicketsResponseBody>
        }
    }

    /**
     * Fetches ticket transfers for the logged-in member.
     * Guarded by two conditions: the member must have transfer privileges ([UserInfoManager.MemberInfo.canTransfer]),
     * and the event must NOT use TMTT; returns null otherwise.
     */
    fun getTransferTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        eventId: String,
        coroutineScope: CoroutineScope
    ): Deferred<Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>>? {
        return if (archticsMember != null && archticsMember.canTransfer) {
            // TMTT events track pending transfers on the ticket itself (see mTransferSentCount in
            // getTicketsAsync), so no separate transfer request is made.
            if (eventInfo.mUseTmtt) {
                null
            } else {
                coroutineScope.async {
                    transferRepository.fetchTransferTickets(eventId)
                        .wrap<Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>>({ Either.Error(it) }, { transferTickets ->
                            Either.Data(transferTickets ?: emptyList())
                        }) as Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>
                }
            }
        } else {
            null
        }
    }

    private fun loadLocalTicketsAsync(
        eventInfo: TmxEventListModel.EventInfo,
        memberId: String,
        ticketType: String,
        coroutineScope: CoroutineScope
    ):Deferred< List<TmxEventTicketsResponseBody.EventTicket>?> {
        return coroutineScope.async {
            // The empty second argument matches the one used in persistTickets, so reads and
            // writes use the same storage key.
            ticketsLocalRepository.loadTickets(eventInfo, "", memberId, ticketType)
        }
    }

    private suspend  fun persistTickets(
        ticketList: List<TmxEventTicketsResponseBody.EventTicket>?,
        eventInfo: TmxEventListModel.EventInfo,
        memberId: String,
        ticketType: String
    ){
        // An empty or null list is never persisted, so earlier cached tickets stay in place and
        // are read back instead.
        ticketList?.takeIf { it.isNotEmpty() }?.let {
            ticketsLocalRepository.persistTickets(eventInfo, it, "", memberId, ticketType)
        }
    }

    /**
     * Merges posting sales and transfer tickets into the ticket list, then loads and
     * enriches the unified set from the local cache for the caller to display.
     *
     * Steps:
     *  1. Map [postingsResponse] and [transferResponse] Eithers to typed lists (absent on error).
     *  2. Fetch and store the assigns for the event in an [AssignsRepository] and apply them to secure tickets.
     *  3. Prepend posting tickets not already in the list, then transfer tickets, into the main ticket list.
     *  4. Map and persist tickets to local storage, then read them back.
     *  5. Compute separate posting-available and transfer-eligible sublists via [availablePostingTransferMapper].
     *  6. Return [TicketsFetcher.Response] (or an Error if local cache is empty).
     */
     suspend fun processTicketsResponse(
        postingsResponse: Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>?,
        transferResponse: Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>?,
        ticketsResponseBody: TmxEventTicketsResponseBody?,
        eventId: String,
        eventInfo: TmxEventListModel.EventInfo,
        archticsTicketsFetcher: ArchticsTicketsFetcher,
        coroutineScope: CoroutineScope
    ): Either<String, TicketsFetcher.Response> {

        // An Error or absent response is treated as having no postings rather than failing the
        // whole load.
        val postingTicketItems = if (postingsResponse != null && postingsResponse.isData) {
            (postingsResponse as Either.Data<List<TmxPostingDetailsResponseBody.TmxPostingItem>>).d
        } else {
            null
        }

        val transferTicketItems =
            if (transferResponse != null && transferResponse.isData) (transferResponse as Either.Data<List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>).d else null
        val ticketItemsList = ticketsResponseBody?.tickets ?: listOf()

        val repo = AssignsRepository(
            service = assignService,
            cache = AssignCacheImpl(),
            secureTicketsResponse = ticketItemsList
        )
        // Assigns are fetched before the tickets are merged and mapped, so only the server tickets
        // (ticketItemsList) get secure assignments. Posting and transfer tickets added later do
        // not.
        repo.fetchAndStoreArchticsAssigns(eventId)
        repo.updateSecureTicketAssignments()

        val postingTickets = postingTicketItems?.let { postingTicketItemList ->
            ticketPostingMapper.map(postingTicketItemList)
        } ?: emptyList()
        val transferTickets = transferTicketItems?.let {
            ticketTransferMapper.map(eventInfo, it)
        } ?: emptyList()
        val mappedTickets = ticketItemsList.toMutableList()
        postingTickets.forEach { postingTicket ->
            val hasPostTicket = mappedTickets.any {
                // Ticket ids are compared case-insensitively, so a posting whose id differs only
                // in case counts as a duplicate and is skipped.
                it.mTicketId.equals(postingTicket.mTicketId, true)
            }

            if (!hasPostTicket) {
                // Add posting tickets that are not already in the ticket list
                mappedTickets.add(0, postingTicket)
            }
        }
        transferTickets.forEach {
            // Transfers are inserted after postings, so they always come before postings, which
            // come before server tickets.
            mappedTickets.add(0, it)
        }

        val allMappedTickets = mappedTickets.toMutableList()

        // The mapper works on allMappedTickets, the same list that is persisted on the next line.
        eventTicketMapper.map(allMappedTickets, eventInfo, eventDescription)

        val memberId = archticsMember?.localId ?: ""

        archticsTicketsFetcher.persistTickets(allMappedTickets, eventInfo, memberId, TicketsFetcher.ticketInfoListName)
        // The result comes from the local cache, not from allMappedTickets. When nothing new was
        // persisted, previously cached tickets can still be returned.
        val localTickets = archticsTicketsFetcher.loadLocalTicketsAsync(eventInfo, memberId, TicketsFetcher.ticketInfoListName, coroutineScope).await()

        if (!localTickets.isNullOrEmpty()) {
            val postingTransfer =
                availablePostingTransferMapper.getAvailablePostingTransferTickets(localTickets)
            return Either.Data(TicketsFetcher.Response(
                eventInfo,
                localTickets,
                postingTransfer.postingTickets,
                postingTransfer.transferTickets
            ))
        }

        // The error text is empty. Callers can only tell that the cache held no tickets, not the
        // reason.
        return Either.Error("")
    }

    /**
     * Orchestrates a full ArchTics ticket load for a single event.
     *
     * Fires concurrent suspend-based APIs in parallel (tickets,
     * conditionally posting and transfers), enforces the SafeTix device binding challenge when
     * the event requires it, then delegates to [processTicketsResponse] for normalization and
     * local-cache persistence.
     *
     * @param eventInfo Descriptor for the target event.
     * @param isNfcSupported Whether NFC is supported on the device; forwarded to the ticket API.
     * @return [Either.Data] with a normalized [TicketsFetcher.Response], or [Either.Error]
     *   if no tickets could be read back from the local cache.
     */
    override suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean
    ): Either<String, TicketsFetcher.Response> = withContext(Dispatchers.IO){
        // A missing event id becomes an empty string, which is still sent to the posting and
        // transfer requests.
        val eventId: String = eventInfo.mEventId ?: ""
        val globalUserId: String = userInfoManager.globalUserId

        // All three requests start on this scope before any await, so they run in parallel.
        val eventTicketsDeferred =
            getTicketsAsync(globalUserId, eventInfo, isNfcSupported, this)
        val postingTicketsDeferred = if (configManager.isNativePostingEnabledInCurrentMarketPlace(eventInfo)) {
            getPostingTicketsAsync(eventId,  this)
        } else {
            null
        }
        val transferTicketsDeferred = if (configManager.isNativeTransferEnabledInCurrentMarketPlace(eventInfo)) {
            getTransferTicketsAsync(eventInfo, eventId,  this)
        } else {
            null
        }

        val eventTicketsEither = eventTicketsDeferred.await()
        val postingTicketsEither: Either<String, List<TmxPostingDetailsResponseBody.TmxPostingItem>>? =
            postingTicketsDeferred?.await()
        val transferTicketsEither: Either<String, List<TmxTransferDetailsResponseBody.TmxTransferDetailItem>>? =
            transferTicketsDeferred?.await()
        val ticketsResponseBody =
            if (eventTicketsEither.isData) (eventTicketsEither as Either.Data<TmxEventTicketsResponseBody>).d else null

        // This shadows the injected configManager. Only the binding check below uses the
        // ConfigManager.getInstance instance.
        val configManager = ConfigManager.getInstance(context)

        // Binding is attempted only when the first ticket response asks for it and the feature is
        // enabled. Otherwise the first response is used as is.
        if (ticketsResponseBody?.isDeviceKeyBindingRequired() == true &&
            configManager.isSafetixDeviceBindingEnabled()
        ) {
            val deviceBindingId = eventInfo.deviceBindingId
            val authSource = eventInfo.mSource?.toAuthSource()

            if (deviceBindingId != null && authSource != null) {

                // The binding is keyed by eventInfo.deviceBindingId, not mEventId, and that same
                // id is later passed as the eventId for assigns.
                val result = fetchDeviceBindingInfo(deviceBindingId, authSource, this).await()


                when (result) {
                    is BaseResult.Success -> {
                        val signedDeviceKey = result.value

                        val deviceKeyId =
                            signedDeviceKey.key.key.deviceKeyId.toBase64Url()

                        // The whole signed key is serialized and Base64Url-encoded to form the
                        // signature. The attestation goes in the token argument of
                        // getTicketsAsync.
                        val deviceKeySignature = signedDeviceKey.toByteArray().toBase64Url()
                        val attestation = signedDeviceKey.key.attestation.toBase64Url()

                        // Tickets are fetched again with the device key. The posting and transfer
                        // results from the first pass are reused rather than fetched again.
                        val eventList = getTicketsAsync(userInfoManager.globalUserId,
                            eventInfo, isNfcSupported, this, deviceKeyId, deviceKeySignature, attestation).await()

                        val ticketsResponseBody =
                            if (eventList.isData) (eventList as Either.Data<TmxEventTicketsResponseBody>).d else null

                        return@withContext processTicketsResponse(
                            postingTicketsEither,
                            transferTicketsEither,
                            ticketsResponseBody,
                            deviceBindingId,
                            eventInfo,
                            this@ArchticsTicketsFetcher,
                            this
                        )
                    }

                    is BaseResult.GenericError, is BaseResult.NetworkError -> {
                    }

                    is BaseResult.SpecificError -> {
                    }

                    null -> Unit
                }
            }
        }

        return@withContext processTicketsResponse(
            postingTicketsEither,
            transferTicketsEither,
            ticketsResponseBody,
            eventId,
            eventInfo,
            this@ArchticsTicketsFetcher,
            this
        )
    }
}
