/*
 * Turns a Volley failure into a numeric code and a text, then hands both to the request listener.
 */
package com.dranotix.tickets.network

import com.android.volley.Response
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import java.nio.charset.Charset

class TmxNetworkResponseErrorListener(private val listener: TmxNetworkRequestListener) :
    Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        // Chosen in order: the HTTP status if a response came back, else ERROR_TIMEOUT for a
        // timeout, else ERROR_EMPTY, which also covers a null error.
        val networkError = error?.networkResponse?.statusCode
            ?: if (error is TimeoutError)
                ERROR_TIMEOUT
            else
                ERROR_EMPTY
        // The body is decoded with the charset named in the response headers. Without a body the
        // error class name is sent instead, or null when the error itself is null.
        val jsonError = error?.networkResponse?.data?.let {
            String(error.networkResponse.data, charset(HttpHeaderParser.parseCharset(error.networkResponse.headers)))
        } ?: error?.javaClass?.name
        listener.onError(networkError, jsonError)
    }

    companion object {
        const val ERROR_TIMEOUT = -2
        const val ERROR_EMPTY = -1
    }
}
