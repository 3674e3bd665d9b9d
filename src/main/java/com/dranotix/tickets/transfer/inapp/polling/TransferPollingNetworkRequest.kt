/*
 * Defines a Volley request for transfer-polling endpoints that sends a fixed set of client and
 * auth headers and can rewrite the response. getHeaders builds the common headers, and
 * headersExtra can override any of them. parseNetworkResponse passes the body through unless the
 * response carries the polling-rate header and the body has no "status". In that case it rebuilds
 * the body as accept-invite JSON, with the rate converted to milliseconds.
 */
package com.dranotix.tickets.transfer.inapp.polling

import android.content.Context
import android.text.TextUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dranotix.tickets.common.appendUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.transfer.inapp.polling.response.PollingTransferStatus
import com.dranotix.tickets.transfer.inapp.polling.response.TransferPollingResponse
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.LocaleHelper

/**
 * R is not used inside the class; status is read from the body's "status" key, the key of
 * TransferPollingResponse.status, as Gson cannot build that sealed type itself.
 */
internal class TransferPollingNetworkRequest<R : TransferPollingResponse>(
    private val context: Context,
    url: String,
    successCallback: (String) -> Unit,
    errorCallback: (VolleyError) -> Unit,
    requestBody: String = "",
    httpMethod: Int = Request.Method.GET,
    private val headersExtra: Map<String, String>? = null
) :
    TmxNetworkRequest(
        context,
        httpMethod,
        url,
        requestBody,
        true,
        true,
        true,
        { successCallback(it) },
        { errorCallback(it) }
    ) {

    companion object {
        /**
         * Fallback polling interval in milliseconds, used when the rate header's value is null.
         */
        const val DEFAULT_POLLING_RATE = 5000

        /**
         * Multiplier from the header's seconds to milliseconds: a header of "3" yields 3 × 1000 =
         * 3000.
         */
        const val BASE_TO_MILLI = 1000
    }

    override fun getHeaders(): Map<String, String> {
        val headers = mutableMapOf<String, String>()

        val tokenManager = TokenManager.getInstance(context)

        val microflexToken = tokenManager.getAccessToken(TMLoginApi.BackendName.MICROFLEX)

        // The MICROFLEX token header is sent only when a token exists, while every header below is
        // always set.
        if (!TextUtils.isEmpty(microflexToken)) {
            headers["Access-Token-Mfx"] = microflexToken
        }

        headers["Accept"] = "application/vnd.amgr.v1.2+json"
        headers["Accept-Language"] = LocaleHelper.getAcceptLanguageHeader()
        headers["X-API-Key"] = ConfigManager.getInstance(context).consumerApiKey
        headers["X-Tmx-Client-SDK"] = "Android v" + CommonUtils.getPsdkVersionString()
        headers["X-Tmx-Device-Id"] = DeviceIdUtils.getUniqueUserId(context)
        headers["Member-Id"] = UserInfoManager.getInstance(context).memberId
        appendUserAgent(headers, context)
        // Extra headers are applied last, so an entry with the same name replaces the one set
        // above.
        headersExtra?.let {
            headers.putAll(it)
        }

        return headers
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        val parseNetworkResponse = super.parseNetworkResponse(response)
        val headers = response?.headers
        // A null parsed response or a null body is returned unchanged, and no rewrite happens.
        val data = parseNetworkResponse?.result ?: return parseNetworkResponse

        return headers?.let {
            // If the polling-rate header is absent, or the response has no headers at all, the
            // body goes through untouched.
            if (headers.containsKey("x-tmx-host-transfer-polling-rate-seconds")) {
                val typeToken = TypeToken.get(JsonObject::class.java)
                val networkResponseType = typeToken.type
                val fromJson = Gson().fromJson<JsonObject?>(data, networkResponseType)
                // When the "status" element is present, it is decoded into PollingTransferStatus;
                // an absent key leaves status null.
                val status = fromJson?.get("status")?.let { Gson().fromJson(it, PollingTransferStatus::class.java) }

                // No status in the body: treat it as an accept-invite response and
                // take the polling rate (seconds) from the header, in milliseconds.
                if (status == null) {
                    // If the body does not parse as AcceptInviteResponse, both values written into
                    // the rebuilt body below are null.
                    val inviteResponse = AcceptInviteResponse.fromJson(data)
                    val pollingRate = inviteResponse?.let { acceptInviteResponse ->
                        when (headers["x-tmx-host-transfer-polling-rate-seconds"]) {
                            null -> DEFAULT_POLLING_RATE.toLong()
                            else -> headers["x-tmx-host-transfer-polling-rate-seconds"]?.toLong()
                                ?.times(BASE_TO_MILLI)
                                .also { acceptInviteResponse.pollingRate = it ?: DEFAULT_POLLING_RATE.toLong() }
                        }
                    }

                    // The rebuilt body reuses the cache headers parsed from the same network
                    // response.
                    return Response.success(
                        Gson().toJson(
                            JsonObject().apply {
                                addProperty("polling_key", inviteResponse?.pollingKey)
                                addProperty("polling_rate", pollingRate)
                            }
                        ).toString(),
                        HttpHeaderParser.parseCacheHeaders(response)
                    )
                } else {
                    // A body that has a status is returned as the superclass parsed it.
                    parseNetworkResponse
                }
            } else {
                parseNetworkResponse
            }
        } ?: parseNetworkResponse
    }
}
