/*
 * Chooses the network repository that downloads an event's tickets and declares the one suspend
 * fetch every repository offers. Factory.create switches on mSource: Archtics and Microflex events
 * each get their own Retrofit-backed repository, and Microflex also gets the token and user info
 * managers. Any other source gets a host repository. The one-by-one host variant is used only when
 * the market is US or Canada, the ICCP fetch setting is off and the event has at least one host
 * order with a non-null id.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListModel
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.Either
import kotlinx.coroutines.CoroutineScope
import retrofit2.Retrofit

interface TicketsFetcherRepository {

    class Factory(private val configManager: ConfigManager) {
        private fun createForArchtics(retrofit: Retrofit): TicketsFetcherRepository {
            val service = retrofit.create(ArchticsTicketsFetcherRepository.Service::class.java)
            return ArchticsTicketsFetcherRepository(service)
        }

        private fun createForHost(
            retrofit: Retrofit,
            useICCPFetchTickets: Boolean,
            eventHasHostOrderIds: Boolean
        ): TicketsFetcherRepository {
            val service = retrofit.create(HostTicketsFetcherRepository.Service::class.java)
            // For example, with a US config, ICCP off and order ids [null, "A1"], the result is
            // OneByOneHostTicketsFetcherRepo; turning ICCP on gives HostTicketsFetcherRepository
            // instead.
            return if ((configManager.isUS() || configManager.isCanada()) && !useICCPFetchTickets && eventHasHostOrderIds) {
                OneByOneHostTicketsFetcherRepo(service)
            } else HostTicketsFetcherRepository(service)
        }

        private fun createForMfx(
            retrofit: Retrofit,
            tokenManager: TokenManager,
            userInfoManager: UserInfoManager
        ): TicketsFetcherRepository {
            val service = retrofit.create(MfxTicketsFetcherRepository.Service::class.java)
            return MfxTicketsFetcherRepository(service, tokenManager, userInfoManager)
        }

        fun create(
            eventInfo: TmxEventListModel.EventInfo,
            retrofit: Retrofit,
            tokenManager: TokenManager,
            userInfoManager: UserInfoManager
        ): TicketsFetcherRepository {
            // A null mHostOrders list and an empty one both give false. The value is computed for
            // every source but is read only on the host path.
            val shouldUseOneByOneTicketsFetcherRepo =
                eventInfo.mHostOrders?.any { it.mOrderId != null } ?: false
            return when (eventInfo.mSource) {
                EventSource.ARCHTICS -> createForArchtics(retrofit)
                EventSource.MICROFLEX -> createForMfx(retrofit, tokenManager, userInfoManager)
                else -> createForHost(
                    retrofit, configManager.shouldUseICCPFetchTickets(),
                    shouldUseOneByOneTicketsFetcherRepo
                )
            }
        }
    }

    /**
     * globalId and coroutineScope have no defaults, so every caller must supply them; the device
     * key fields, package name and token default to null and isNfcSupported to false. The result
     * holds an error String or the raw response body.
     */
    suspend fun fetchTickets(
        eventInfo: TmxEventListModel.EventInfo,
        globalId: String,
        isNfcSupported: Boolean = false,
        deviceKeyId: String? = null,
        deviceKeySignature: String? = null,
        packageName: String? = null,
        token: String? = null,
        coroutineScope: CoroutineScope
    ): Either<String, TmxEventTicketsResponseBody>
}
