/*
 * Builds Volley requests for in-app transfer calls, forwarding the caller's success and error
 * callbacks through the base network request and assembling authentication and client headers.
 * Extra headers from the caller are applied last, so they replace any default header with the same
 * name. Responses that carry a polling-rate header and lack an accept transfer status are
 * rewritten into a small JSON holding only the polling key and rate.
 */
package com.dranotix.tickets.transfer.inapp.common

import android.content.Context
import android.text.TextUtils
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dranotix.tickets.common.appendUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import com.dranotix.tickets.transfer.inapp.polling.response.TransferPollingResponse
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.LocaleHelper

internal class TransferInAppNetworkRequest(
    private val context: Context,
    url: String,
    successCallback: (String) -> Unit,
    errorCallback: (Throwable) -> Unit,
    requestBody: String = "",
    httpMethod: Int = Method.GET,
    private val headersExtra: Map<String, String>? = null
) : TmxNetworkRequest(
    context,
    httpMethod,
    url,
    requestBody,
    true,
    true,
    true,
    { string ->
        successCallback.invoke(string)
    }, { error ->
        errorCallback.invoke(error)
    }
) {

    override fun getHeaders(): MutableMap<String, String> {
        val tokenManager = TokenManager.getInstance(context)
        val authToken = tokenManager.getAccessToken(TMLoginApi.BackendName.MICROFLEX)
        val headerMap = LinkedHashMap<String, String>()
        // The Microflex token header is added only when a token exists; the other default headers
        // are always set.
        if (!TextUtils.isEmpty(authToken)) headerMap["Access-Token-Mfx"] =
            authToken!!
        headerMap["Accept"] = "application/vnd.amgr.v1.2+json"
        headerMap["Accept-Language"] = LocaleHelper.getAcceptLanguageHeader()
        headerMap["X-API-Key"] = ConfigManager.getInstance(context).consumerApiKey
        headerMap["X-Tmx-Client-SDK"] = "Android v${CommonUtils.getPsdkVersionString()}"
        headerMap["X-Tmx-Device-Id"] = DeviceIdUtils.getUniqueUserId(context)
        headerMap["Member-Id"] = UserInfoManager.getInstance(context).memberId
        appendUserAgent(headerMap, context)
        headersExtra?.let { headerMap.putAll(it) }
        return headerMap
    }

    // When the server sends a polling rate header for an invite response, the body is
    // replaced with the polling key and the polling rate in milliseconds.
    override fun parseNetworkResponse(incomingResponse: NetworkResponse?): Response<String>? {
        val baseResponse = super.parseNetworkResponse(incomingResponse)
        val headers = incomingResponse?.headers
        val responseString = baseResponse?.result
        // Only responses with headers, a parsed body and the polling-rate header can be rewritten;
        // all others pass through unchanged.
        return if (headers != null &&
            responseString != null &&
            headers.containsKey("x-tmx-host-transfer-polling-rate-seconds")
        ) {
            val acceptTransferResponse =
                Gson().fromJson(responseString, TransferPollingResponse.Accept::class.java)
            // A body that already has an accept transfer status is returned as is; only invite
            // responses without one are rewritten.
            if (acceptTransferResponse?.acceptTransferStatus == null) {
                val acceptInviteResponse = AcceptInviteResponse.fromJson(responseString)
                acceptInviteResponse?.pollingRate =
                    headers["x-tmx-host-transfer-polling-rate-seconds"]?.let {
                        // Header seconds become milliseconds, e.g. a value of 3 gives 3 × 1000 =
                        // 3000; a missing value falls back to 5000.
                        it.toLong() * BASE_TO_MILLI
                    } ?: DEFAULT_POLLING_RATE.toLong()
                return Response.success(
                    Gson().toJson(JsonObject().apply {
                        addProperty("polling_key", acceptInviteResponse?.pollingKey)
                        addProperty("polling_rate", acceptInviteResponse?.pollingRate)
                    }).toString(),
                    HttpHeaderParser.parseCacheHeaders(incomingResponse)
                )
            } else baseResponse
        } else baseResponse
    }

    companion object {
        /**
         * Fallback polling rate in milliseconds; BASE_TO_MILLI converts header seconds to
         * milliseconds.
         */
        const val DEFAULT_POLLING_RATE = 5000
        const val BASE_TO_MILLI = 1000
    }
}
