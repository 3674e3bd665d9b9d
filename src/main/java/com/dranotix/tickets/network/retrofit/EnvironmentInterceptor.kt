/*
 * OkHttp interceptor that stamps each request with JSON content headers, locale, SDK version, the
 * configured API key and a user agent, and adds a device id only when the caller has not set one.
 */
package com.dranotix.tickets.network.retrofit

import android.content.Context
import com.dranotix.tickets.common.buildUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.LocaleHelper
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class EnvironmentInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any existing value, so these always override what the caller supplied.
        val builder = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("Accept", "application/vnd.amgr.v1.2+json")
            .header("Accept-Language", LocaleHelper.getAcceptLanguageHeader())
            .header("X-Tmx-Client-SDK", "Android v${CommonUtils.getPsdkVersionString()}")
            .header("X-API-Key", ConfigManager.getInstance(context).consumerApiKey)
            .header("User-Agent", buildUserAgent(context))

        // Keeps a caller-provided device id instead of overwriting it.
        if (request.header("x-tmx-device-id") == null)
            builder.header("x-tmx-device-id", DeviceIdUtils.getUniqueUserId(context))
        return chain.proceed(builder.build())
    }
}
