/*
 * Volley request that hands the raw response bytes to a listener, with caching turned off and
 * optional form parameters. Error bodies are decoded as UTF-8 and attached as the cause of the
 * VolleyError.
 */
package com.dranotix.tickets.network

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

class TmxInputStreamNetworkRequest(
    method: Int,
    mUrl: String,
    errorListener: Response.ErrorListener,
    private val listener: Response.Listener<ByteArray>,
    private val params: HashMap<String, String>?,
) : Request<ByteArray>(method, mUrl, errorListener) {
    init {
        setShouldCache(false)
    }

    override fun deliverResponse(response: ByteArray) {
        listener.onResponse(response)
    }

    /**
     * Bytes pass through unchanged; cache headers are still parsed even though the request is not
     * cached.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> =
        Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response))

    /**
     * A non-empty body becomes the cause's message, and an empty body gives a cause with a null
     * message.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError? {
        return volleyError?.apply {
            networkResponse?.let { errorResponse ->
                val errorMessage =
                    errorResponse.data!!.takeIf { it.isNotEmpty() }?.let { String(it, Charsets.UTF_8) }
                initCause(VolleyError(errorMessage))
            }
        }
    }

    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String>? {
        return params
    }
}
