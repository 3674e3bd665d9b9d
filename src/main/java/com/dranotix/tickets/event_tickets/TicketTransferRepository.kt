/*
 * Declares a suspending fetch of transfer detail items for an input type chosen by the caller. It
 * also holds a Retrofit service with two GET calls to transfers.json.
 */
package com.dranotix.tickets.event_tickets

import com.dranotix.tickets.transfer.TmxTransferDetailsResponseBody.TmxTransferDetailItem
import com.dranotix.tickets.util.Either
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface TicketTransferRepository<I> {

    suspend fun fetchTransferTickets(input: I): Either<String, List<TmxTransferDetailItem>>

    interface Service {
        // Retrofit sends a fixed "isArchtics: true" header and adds eventId as a query parameter.
        @GET("transfers.json")
        @Headers("isArchtics: true")
        suspend fun getArchticsTransferTickets(
            @Query("eventId") eventId: String
        ): List<TmxTransferDetailItem>


        // Calls the same endpoint without that header, sending orderIds as a single orderIds[]
        // query parameter string.
        @GET("transfers.json")
        suspend fun getHostTransferTickets(
            @Query("orderIds[]") orderIds: String
        ): List<TmxTransferDetailItem>
    }

}
