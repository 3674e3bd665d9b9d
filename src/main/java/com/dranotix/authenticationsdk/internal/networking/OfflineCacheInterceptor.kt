/*
 * When the device reports no connection, each request is rewritten so OkHttp answers only from its
 * cache and accepts a cached entry however stale it is. Requests made while online pass through
 * unchanged.
 */
package com.dranotix.authenticationsdk.internal.networking

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class OfflineCacheInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (!NetworkUtils.isInternetConnected(context)) {
            val maxStale = Integer.MAX_VALUE
            // With only-if-cached, OkHttp returns a 504 response when nothing is cached, rather
            // than going to the network.
            request = request.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .removeHeader("Pragma")
                .build()
        }
        return chain.proceed(request)
    }
}
