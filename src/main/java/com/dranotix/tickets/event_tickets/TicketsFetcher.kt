/*
 * Builds the tickets fetcher that fits an event's source, and defines the result shapes a fetch
 * returns. Factory.create first builds the shared pieces: a network repository from
 * TicketsFetcherRepository.Factory, a transfer service, a file-backed local ticket store, mappers,
 * a secure-entry clock, host order helpers and the user info manager. It then switches on the
 * event's mSource and passes a subset of those pieces to one of three private builders. Archtics
 * fetchers also get posting and assign services built from the same Retrofit instance. Callers
 * then call fetchTickets, which returns either an error String or a Response.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import com.dranotix.presence.time.SecureEntryClock
import com.dranotix.tickets.datastore.TmxListDataStorage
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.AssignService
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.Either
import retrofit2.Retrofit

interface TicketsFetcher {

    companion object {
        /**
         * Holds the same text as the name of the Response.ticketInfoList property.
         */
        val ticketInfoListName = "ticketInfoList"
    }

    /**
     * Every field is nullable and defaults to null, so a fetcher sets only the parts that apply to
     * its source; ticketToSelect is a single ticket rather than a list.
     */
    data class Response(
        val eventInfo: TmxEventListModel.EventInfo? = null,
        val ticketInfoList: List<TmxEventTicketsResponseBody.EventTicket>? = null,
        val resealableTickets: List<TmxEventTicketsResponseBody.EventTicket>? = null,
        val transferableTickets: List<TmxEventTicketsResponseBody.EventTicket>? = null,
        val ticketToSelect: TmxEventTicketsResponseBody.EventTicket? = null
    )

    /**
     * Both lists default to empty rather than null, so readers can iterate them without null
     * checks.
     */
    data class PostingTransferTickets(
        val postingTickets: List<TmxEventTicketsResponseBody.EventTicket> = emptyList(),
        val transferTickets: List<TmxEventTicketsResponseBody.EventTicket> = emptyList()
    )

    /**
     * Only configManager is kept between calls; create builds every repository, mapper and helper
     * anew, so each fetcher gets its own instances.
     */
    class Factory(private val configManager: ConfigManager) {

        private fun createForArchtics(
            ticketsFetcherRepository: TicketsFetcherRepository,
            transferService: TicketTransferRepository.Service,
            ticketsLocalRepository: TicketsLocalRepository,
            ticketTransferMapper: TicketTransferMapper,
            eventTicketMapper: EventTicketMapper,
            voidTicketMapper: VoidTicketMapper,
            availablePostingTransferMapper: AvailablePostingTransferMapper,
            secureEntryClock: SecureEntryClock,
            eventDescription: String,
            context: Context,
            retrofit: Retrofit,
            userInfoManager: UserInfoManager
        ): TicketsFetcher {
            // Wraps the shared transfer service in the Archtics transfer repository, typed with
            // String.
            val ticketTransfer: TicketTransferRepository<String> =
                TmxArchticsTicketTransferRepository(transferService)
            // The posting service comes from the same Retrofit instance as every other service, so
            // it shares that instance's base URL and client setup.
            val service = retrofit.create(TmxTicketPostingsRepository.Service::class.java)
            val ticketPostingsRepository = TmxTicketPostingsRepository(service)
            val ticketPostingMapper = TicketPostingMapper()
            // Reads the stored member info for the ARCHTICS backend and hands it to the fetcher
            // alongside the userInfoManager parameter.
            val archticsMemberInfo = UserInfoManager.getInstance(context).getMemberInfoFromStorage(
                TMLoginApi.BackendName.ARCHTICS
            )
            val assignService = retrofit.create(AssignService::class.java)
            // Only the Archtics fetcher receives the transfer, posting and void mappers and the
            // assign service.
            return ArchticsTicketsFetcher(
                context,
                ticketsFetcherRepository,
                ticketPostingsRepository,
                ticketTransfer,
                ticketsLocalRepository,
                ticketTransferMapper,
                ticketPostingMapper,
                eventTicketMapper,
                voidTicketMapper,
                availablePostingTransferMapper,
                secureEntryClock,
                archticsMemberInfo,
                eventDescription,
                configManager,
                userInfoManager,
                assignService
            )
        }

        private fun createForHost(
            context: Context,
            ticketsFetcherRepository: TicketsFetcherRepository,
            ticketsLocalRepository: TicketsLocalRepository,
            eventTicketMapper: EventTicketMapper,
            availablePostingTransferMapper: AvailablePostingTransferMapper,
            secureEntryClock: SecureEntryClock,
            eventDescription: String,
            encodedOrderSetter: EncodedOrderSetter,
            voidedOrderAdder: VoidedOrderAdder,
            userInfoManager: UserInfoManager
        ): TicketsFetcher {
            // The host fetcher gets no transfer or posting services; instead it receives the
            // encoded order setter and voided order adder, which are built from eventInfo.
            return HostTicketsFetcher(
                context,
                ticketsFetcherRepository,
                ticketsLocalRepository,
                eventTicketMapper,
                availablePostingTransferMapper,
                secureEntryClock,
                eventDescription,
                encodedOrderSetter,
                voidedOrderAdder,
                userInfoManager
            )
        }

        private fun createForMicroflex(
            ticketsFetcherRepository: TicketsFetcherRepository,
            ticketsLocalRepository: TicketsLocalRepository,
            eventTicketMapper: EventTicketMapper,
            availablePostingTransferMapper: AvailablePostingTransferMapper,
            secureEntryClock: SecureEntryClock,
            eventDescription: String,
            encodedOrderSetter: EncodedOrderSetter,
            voidedOrderAdder: VoidedOrderAdder,
            userInfoManager: UserInfoManager
        ): TicketsFetcher {
            // Takes the same inputs as the host fetcher except Context.
            return MicroflexTicketFetcher(
                ticketsFetcherRepository,
                ticketsLocalRepository,
                eventTicketMapper,
                availablePostingTransferMapper,
                secureEntryClock,
                eventDescription,
                encodedOrderSetter,
                voidedOrderAdder,
                userInfoManager
            )
        }

        fun create(
            eventInfo: TmxEventListModel.EventInfo,
            retrofit: Retrofit,
            context: Context,
            eventDescription: String
        ): TicketsFetcher {
            // The repository factory shares this factory's configManager, so market and ICCP
            // settings are read from the same config.
            val ticketsRepoFactory = TicketsFetcherRepository.Factory(configManager)
            val tokenManager = TokenManager.getInstance(context)
            val ticketsFetcherRepo =
                ticketsRepoFactory.create(eventInfo, retrofit, tokenManager, UserInfoManager.getInstance(context))
            val transferService = retrofit.create(TicketTransferRepository.Service::class.java)
            // Persists the event's EventTicket list through TmxListDataStorage, which is typed
            // with the EventTicket class so stored items read back as that type.
            val ticketsLocalRepository =
                FileTicketsLocalRepository(
                    TmxListDataStorage(
                        context,
                        TmxEventTicketsResponseBody.EventTicket::class.java
                    )
                )

            val ticketTransferMapper = TicketTransferMapper()
            val eventTicketMapper = EventTicketMapper()
            val voidTicketMapper = VoidTicketMapper()
            val availablePostingTransferMapper = AvailablePostingTransferMapper()
            val secureEntryClock = CommonUtils.getSecureEntryClock(context)
            // Both host helpers are bound to this eventInfo, so the fetcher they go into works on
            // this event's orders.
            val encodedOrderSetter = HostEncodedOrderSetter(eventInfo)
            val voidedOrderAdder = HostVoidedOrderAdder(
                eventInfo, voidTicketMapper
            )
            val userInfoManager = UserInfoManager.getInstance(context)

            // An ARCHTICS event goes to the Archtics builder and a MICROFLEX event to the
            // Microflex builder; any other source value falls through to the host builder.
            return when (eventInfo.mSource) {
                EventSource.ARCHTICS -> createForArchtics(
                    ticketsFetcherRepo,
                    transferService,
                    ticketsLocalRepository,
                    ticketTransferMapper,
                    eventTicketMapper,
                    voidTicketMapper,
                    availablePostingTransferMapper,
                    secureEntryClock,
                    eventDescription,
                    context,
                    retrofit,
                    userInfoManager
                )
                EventSource.MICROFLEX -> createForMicroflex(
                    ticketsFetcherRepo,
                    ticketsLocalRepository,
                    eventTicketMapper,
                    availablePostingTransferMapper,
                    secureEntryClock,
                    eventDescription,
                    encodedOrderSetter,
                    voidedOrderAdder,
                    userInfoManager
                )
                else -> createForHost(
                    context,
                    ticketsFetcherRepo,
                    ticketsLocalRepository,
                    eventTicketMapper,
                    availablePostingTransferMapper,
                    secureEntryClock,
                    eventDescription,
                    encodedOrderSetter,
                    voidedOrderAdder,
                    userInfoManager
                )
            }
        }
    }

    /**
     * On failure the result holds a String on the left side, and on success it holds a Response on
     * the right; isNfcSupported is supplied by the caller for each fetch.
     */
    suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        isNfcSupported: Boolean
    ): Either<String, TicketsFetcher.Response>
}
