/*
 * Paths are relative to the Retrofit base URL.
 */
package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.details.network.model.AssignDetailsResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service of a pending assign: its details, and accepting it.
 */
interface AssignDetailsService {
    /**
     * Sends a fixed isBoth: true header. event_id and archtics go as query parameters, for example
     * archtics=true.
     */
    @Headers("isBoth: true")
    @GET("assigns/{assignId}.json")
    suspend fun getAssignDetails(
        @Path("assignId") assignId: String,
        @Query("event_id") eventId: String,
        @Query("archtics") isArchtics: Boolean
    ): AssignDetailsResponse

    /**
     * With no return type the call resolves to Unit: a success body is ignored, and a non-2xx
     * reply throws.
     */
    @Headers("isBoth: true")
    @POST("assigns/{assignId}/accept.json")
    suspend fun acceptAssign(
        @Path("assignId") assignId: String,
        @Query("event_id") eventId: String,
        @Query("archtics") isArchtics: Boolean
    )
}
