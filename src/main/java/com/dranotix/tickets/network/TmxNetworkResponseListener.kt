/*
 * Forwards each non-null response string to the request listener and drops null responses.
 */
package com.dranotix.tickets.network

import com.android.volley.Response

class TmxNetworkResponseListener(private val listener: TmxNetworkRequestListener) :
    Response.Listener<String> {
    override fun onResponse(response: String?) {
        response?.let { listener.onResponse(it) }
    }
}
