/*
 * Wraps a Retrofit service with two GET calls: one fetches an event's details by id, the other
 * searches events with a query map. getEventDetails turns any failure into null, while
 * searchEvents lets exceptions reach its caller, so callers of the search must handle errors
 * themselves.
 */
package com.dranotix.tickets.event_tickets.modules.repository

import android.content.Context
import com.dranotix.tickets.event_tickets.modules.model.EventDetails
import com.dranotix.tickets.event_tickets.modules.next_home_game.model.EventSearchResults
import com.dranotix.tickets.network.retrofit.RetrofitObject
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The event catalogue of the tickets backend: an event's attractions and venues, and a search of
 * events by attraction, venue and the other given parameters.
 */
class DiscoveryEventRepositoryImpl(context: Context) : DiscoveryEventRepository {

    /**
     * Retrofit builds this at runtime and fills the path and query map from the arguments; for
     * example, eventId "X1" requests discovery/events/X1.json.
     */
    internal interface Service {
        @GET("discovery/events/{eventId}.json")
        suspend fun getEventDetails(@Path("eventId") eventId: String): EventDetails

        @GET("discovery/events.json")
        suspend fun searchEvents(@QueryMap params: Map<String, String>): EventSearchResults
    }

    /**
     * Created once per repository, from the Context passed to the constructor.
     */
    private val service = RetrofitObject.build(context).create(Service::class.java)

    /** Null when the event is unknown or the catalogue can't be reached. */
    override suspend fun getEventDetails(eventId: String): EventDetails? =
        runCatching { service.getEventDetails(eventId) }.getOrNull()

    override suspend fun searchEvents(params: Map<String, String>): EventSearchResults =
        service.searchEvents(params)
}
