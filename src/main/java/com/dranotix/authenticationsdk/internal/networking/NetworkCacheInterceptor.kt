/*
 * Rewrites cache headers on responses so OkHttp's cache can store them for requests that set no
 * Cache-Control.
 */
package com.dranotix.authenticationsdk.internal.networking

import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkCacheInterceptor(private val shouldCache: Boolean = true) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())

        val shouldUseCache = chain.request().header("Cache-Control") == null

        return originalResponse.newBuilder().apply {
            if (shouldUseCache) {
                // shouldCache true gives "public, max-age=300"; false gives just "public".
                header(
                    "Cache-Control",
                    "public${if (shouldCache) ", max-age=300" else ""}"
                )
            }
            removeHeader("Pragma")
        }.build()
    }
}
