/*
 * Sends a POST that starts a ticket transfer, optionally adding identity headers. It rewrites the
 * JSON response so the polling interval from a response header ends up inside the body. The
 * caller's single listener is wrapped for both success and error delivery.
 */
package com.dranotix.tickets.transfer

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener
import com.dranotix.tickets.network.TmxNetworkResponseListener

class InitiateTransferNetworkRequest(
    url: String,
    requestBody: String?,
    tmxNetworkRequestListener: TmxNetworkRequestListener,
    private val context: Context,
    private val isMfaEnabled: Boolean,
    private val dvt: String?,
    private val userInfoManager: UserInfoManager
) : TmxNetworkRequest(
    context,
    Request.Method.POST,
    url,
    requestBody,
    true,
    true,
    true,
    TmxNetworkResponseListener(tmxNetworkRequestListener),
    TmxNetworkResponseErrorListener(tmxNetworkRequestListener)
) {

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        // Copies the base headers into a new mutable map before adding to it.
        val headers = super.getHeaders().toMutableMap()

        // The three extra headers are sent only when MFA is enabled, and each is skipped when its
        // value is empty rather than sent blank.
        if (isMfaEnabled) {
            if (!dvt.isNullOrEmpty()) {
                headers.put("x-tmx-dvt", dvt)
            }

            val memberId = userInfoManager.memberId
            if (memberId.isNotEmpty()) {
                headers.put("x-host-member-id", memberId)
            }

            val globalUserId = userInfoManager.globalUserId
            if (globalUserId.isNotEmpty()) {
                headers.put("X-Tmx-Global-User-Id", globalUserId)
            }
        }

        return headers
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        // The base class parses the body first; the rewrite below applies only when a body,
        // headers and the polling header are all present.
        val superResponse = super.parseNetworkResponse(response)
        val headers = response?.headers
        val responseString = superResponse?.result

        if (responseString != null && headers != null) {
            if (headers.containsKey("x-tmx-host-transfer-polling-rate-seconds")) {
                // Example: a header of "10" yields 10 × BASE_TO_MILLI, which is stored as
                // pollingRateMs in a copy of the parsed body.
                val jsonObject = Gson().fromJson(responseString, TmxInitiateTransferResponseBody::class.java)
                // Header value is in seconds; falls back to 5 seconds when absent
                val pollingRateMs =
                    headers["x-tmx-host-transfer-polling-rate-seconds"]?.toLong()?.times(CancelTransferNetworkRequest.BASE_TO_MILLI) ?: CancelTransferNetworkRequest.DEFAULT_POLLING_RATE.toLong()
                val newJsonFormattedSTring = Gson().toJson(jsonObject.copy(pollingRateMs = pollingRateMs))
                // The result is re-serialized with Gson, and cache metadata is parsed again from
                // the raw response.
                return Response.success(newJsonFormattedSTring,
                    HttpHeaderParser.parseCacheHeaders(response))
            }
        }
        // Without the polling header, the base result is returned unchanged, and that includes
        // null.
        return superResponse
    }
}
