/*
 * Copies the session host token into a SportXR access header on each outgoing request.
 */
package com.dranotix.tickets.network.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class SportXRInterceptor(private val data: SessionInterceptor.Data) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        // isNotBlank skips empty or whitespace-only tokens, so no empty header is sent.
        if (data.hostToken.isNotBlank()) {
            builder.header("access-token-sportxr", data.hostToken)
        }
        val request = builder.build()
        return chain.proceed(request)
    }
}
