/*
 * Pass-through that sends binding data to the service and returns its response body string.
 */
package com.dranotix.tickets.safetix

internal class GoogleBindingRepository(private val service: GoogleBindingService) {

    suspend fun startGoogleBinding(googleBindingData: GoogleBindingData) =
        service.googleBindingComplete(googleBindingData)
}
