/*
 * Declares the two Retrofit endpoints used by the network layer: a POST that creates an assign
 * from a JSON body, and a DELETE that cancels one by id.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.network

import com.dranotix.tickets.newarchitecture.assign.features.sender.network.model.AssignRequest
import com.dranotix.tickets.newarchitecture.assign.features.sender.network.model.AssignResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AssignSenderService {
    /**
     * isArchtics travels as a request header on both endpoints, not in the body or URL.
     */
    @POST("assigns.json")
    suspend fun assignTickets(
        @Header("isArchtics") isArchtics: Boolean,
        @Body request: AssignRequest
    ) : AssignResponse

    /**
     * assignId fills the path segment and eventId goes in the query string. Retrofit drops a null
     * query value but throws before sending if the path value is null.
     */
    @DELETE("assign/{assignId}.json")
    suspend fun cancelAssign(
        @Header("isArchtics") isArchtics: Boolean,
        @Path("assignId") assignId: String?,
        @Query("eventId") eventId: String?
    ) : Response<Unit>

}
