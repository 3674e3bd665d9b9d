/*
 * Rewrites secure-ticket requests from the v1 to the v2 API path and passes every other request
 * through unchanged.
 */
package com.dranotix.tickets.network.retrofit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class VersionControllerInterceptor : Interceptor {

    private companion object {
        const val GET_TICKETS_ENDPOINT = "events/securetickets/"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        return if (originalRequest.url.toString().contains(GET_TICKETS_ENDPOINT)) {
            val requestBuilder = originalRequest.newBuilder()
            // Every "/v1/" in the URL is replaced, e.g. .../v1/events/securetickets/7 becomes
            // .../v2/events/securetickets/7; if the result fails to parse, the original URL is
            // kept.
            val url = (originalRequest.url.toString().replace("/v1/", "/v2/").toHttpUrlOrNull() ?: originalRequest.url)
            requestBuilder.url(url)
            val request = requestBuilder.build()
            chain.proceed(request)
        } else {
            chain.proceed(originalRequest)
        }
    }
}
