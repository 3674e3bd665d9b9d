/*
 * Adds authentication headers chosen per request. Requests whose isArchtics header equals "true"
 * get the Archtics token, member id and email; all others get the host token and email. In both
 * cases the chosen token is also sent as a Bearer Authorization header.
 */
package com.dranotix.tickets.network.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class SessionInterceptor(private val data: SessionInterceptor.Data) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // Any other value, or no marker at all, takes the host branch; the marker header stays on
        // the request.
        if (originalRequest.header("isArchtics") == "true") {
            requestBuilder.header("Access-Token-Archtics", data.archticsToken)
                          .header("Member-Id", data.memberId)
                          .header("x-tmx-email-archtics", data.archticsEmail)
                          .header("Authorization", "Bearer ${data.archticsToken}")
            return chain.proceed(requestBuilder.build())
        } else {
            requestBuilder.header("Access-Token-Host", data.hostToken)
                          .header("x-tmx-email-host", data.hostEmail)
                          .header("Authorization", "Bearer ${data.hostToken}")
            return chain.proceed(requestBuilder.build())
        }
    }

    data class Data(
            val hostToken: String,
            val archticsToken: String,
            val memberId: String,
            val hostEmail: String,
            val archticsEmail: String)
}
