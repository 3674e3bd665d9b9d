package com.dranotix.tickets.safetix

import retrofit2.http.Body
import retrofit2.http.POST

internal interface GoogleBindingService {

    /**
     * Completes the Google binding process
     *
     * @return - the response body of the request
     */
    @POST("binding/complete")
    suspend fun googleBindingComplete(@Body googleBindingData: GoogleBindingData): String
}
