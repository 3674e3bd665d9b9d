/*
 * Retrofit contract for fetching an event's assigns as a list of AssignResponseArchtics.
 */
package com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network

import com.dranotix.tickets.newarchitecture.assign.features.ticketspreview.network.model.AssignResponseArchtics
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit service of the assigns of an event on Archtics.
 */
interface AssignService {
    /**
     * Sends the header isArchtics: true on every call; event_id becomes a query parameter on
     * assigns.json, resolved against the Retrofit base URL.
     */
    @Headers("isArchtics: true")
    @GET("assigns.json")
    suspend fun getArchticsAssigns(@Query("event_id") eventId: String): List<AssignResponseArchtics>
}
