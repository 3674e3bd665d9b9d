/*
 * Extends DefaultRetryPolicy with the TmxConstants timeout, retry count and backoff multiplier,
 * and keeps the context and the StringRequest it was built for so that retry can report errors and
 * reach TmxNetworkRequestQueue.
 */
package com.dranotix.tickets.network

import android.content.Context

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse

import java.net.HttpURLConnection

/*
    If the request fails with HTTP 500, the error is reported and the request is queued again.
*/
class TmxDetailsRetryPolicy(
    private val context: Context,
    private val request: StringRequest
) : DefaultRetryPolicy(TmxConstants.DEFAULT_TMX_TIMEOUT_MS, TmxConstants.DEFAULT_TMX_MAX_RETRIES, TmxConstants.Global.DEFAULT_TMX_BACKOFF_MULTIPLIER) {

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError?) {
        // The default step runs first: it counts the attempt, grows the timeout and throws the
        // error once no attempts remain, so the 500 handling below runs only while retries are
        // left.
        super.retry(error)
        error?.let {
            if (it.networkResponse?.statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                HandlerErrorResponse.handlerError.sendErrorResponse(
                    ErrorResponse(
                        it.networkResponse.statusCode.toDouble(),
                        it.networkResponse.toString()
                    )
                )
                TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
            }
        }
    }
}
