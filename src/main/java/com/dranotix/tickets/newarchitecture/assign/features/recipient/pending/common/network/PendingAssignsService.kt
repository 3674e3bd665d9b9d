package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.network

import com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.network.model.PendingAssignResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Retrofit Api Service interface for pending assigns
 */
interface PendingAssignsService {
    /**
     * retrieves all pending assigns
     * @return list of pending assign responses
     */
    @Headers("isBoth: true")
    @GET("assigns/pending.json")
    suspend fun getPendingAssigns(): List<PendingAssignResponse>
}
