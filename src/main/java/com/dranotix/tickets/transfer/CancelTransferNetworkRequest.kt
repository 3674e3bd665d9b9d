package com.dranotix.tickets.transfer

import android.content.Context
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener
import com.dranotix.tickets.network.TmxNetworkResponseListener

/**
 * This is a DELETE with an empty body. Success and error callbacks are wrapped and forwarded to
 * the given listener.
 */
internal class CancelTransferNetworkRequest(
    url: String,
    requestBody: String,
    tmxNetworkRequestListener: TmxNetworkRequestListener,
    context: Context
) : TmxNetworkRequest(
    context,
    Request.Method.DELETE,
    url,
    requestBody,
    true,
    true,
    true,
    TmxNetworkResponseListener(tmxNetworkRequestListener),
    TmxNetworkResponseErrorListener(tmxNetworkRequestListener)
) {
    companion object {
        // Polling rate to apply if pollRateSeconds is not returned by host.
        // This value is in milliseconds.
        const val DEFAULT_POLLING_RATE = 5000
        /**
         * Converts the header's seconds to milliseconds. For example, a header of "3" becomes
         * 3000.
         */
        const val BASE_TO_MILLI = 1000
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        val parsed: Response<String>? = super.parseNetworkResponse(response)
        val headers = response?.headers
        val responseString: String? = parsed?.result
        // pollRateSeconds is not part of the JSON response, it is returned as a header.
        // Add the poll rate into the JSON response, and we will read it when we decide to
        // poll for status. We convert the seconds to milliseconds before adding.
        if (responseString != null && headers != null &&
            headers.containsKey("x-tmx-host-transfer-polling-rate-seconds")
        ) {
            val cancelTransferResponseBody = Gson().fromJson(
                responseString,
                TmxCancelTransferResponseBody::class.java
            )
            val pollRateSeconds = headers["x-tmx-host-transfer-polling-rate-seconds"]
            // The header must hold a whole number, because toLong throws on anything else. The
            // default of 5000 ms applies only when the header value itself is null.
            val pollRate = if (pollRateSeconds != null) pollRateSeconds.toLong() * BASE_TO_MILLI
            else DEFAULT_POLLING_RATE.toLong()
            // The body is re-serialised as a copy with pollRateMilliseconds set. Cache headers are
            // computed again from the raw response.
            return Response.success(
                Gson().toJson(
                    cancelTransferResponseBody!!.copy(pollRateMilliseconds = pollRate)
                ),
                HttpHeaderParser.parseCacheHeaders(response)
            )
        }
        // Without the header, or without a body, the parsed response passes through unchanged.
        return parsed
    }
}
