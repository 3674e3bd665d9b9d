/*
 * Posts an analytics JSON body to an address built from TmxGlobalConstants through the shared
 * Volley request queue and reports the result to a listener. apiKey must be set before send(),
 * which fails at once without it, and outside Production and Preprod nothing is sent. Each request
 * carries the key in an x-api-key header and uses a fixed retry policy.
 */
package com.dranotix.tickets.eventanalytic

import android.content.Context

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.Log

internal class TmxAnalyticsSender(private val context: Context) {

    fun send(body: String, listener: AnalyticsResultListener) {
        Log.d("TmxAnalyticsSender", "ANALYTICS:$body")
        // This check runs before the environment gate, so a missing key calls onError even where
        // sending would be skipped.
        if (apiKey == null) {
            listener.onError()
            return
        }
        if (TmxGlobalConstants.environment != TicketsSDKSingleton.SDKEnvironment.Production
            && TmxGlobalConstants.environment != TicketsSDKSingleton.SDKEnvironment.Preprod)
            return

        val tmxNetworkRequest: TmxNetworkRequest =
            object : TmxNetworkRequest(
                context, Request.Method.POST,
                analyticsUrl,
                body,
                Response.Listener<String> { response: String? ->
                    Log.d("TmxAnalyticsSender", "Sending Analytics success:$response")
                    listener.onSuccess()
                },
                Response.ErrorListener { error: VolleyError ->
                    val data =
                        error.networkResponse?.data?.let { response -> String(response, Charsets.UTF_8) }
                            ?: ""
                    Log.e("TmxAnalyticsSender", "Sending Analytics FAILED:$data")
                    listener.onError()
                }, true
            ) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    // Copies the base headers so the key is added without dropping them, and
                    // apiKey is read when Volley builds the headers.
                    val headers: MutableMap<String, String> = super.getHeaders().toMutableMap()
                    headers[API_KEY_HEADER] = apiKey.toString()
                    return headers
                }
            }
        // With multiplier 0, Volley keeps the 30000 ms timeout on each retry, so one send can make
        // up to 4 attempts, about 120 s at worst.
        tmxNetworkRequest.setRetryPolicy(
            DefaultRetryPolicy(
                ANALYTICS_TIMEOUT_VALUE,
                ANALYTICS_RETRY_COUNT,
                ANALYTICS_BACKOFF_MULTIPLIER
            )
        )
        TmxNetworkRequestQueue.getInstance(context).addNewRequest(tmxNetworkRequest)
    }

    /**
     * Rebuilt on every access, so a change to the global base URL applies to the next send.
     */
    private val analyticsUrl: String
        get() = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/analytics"

    internal interface AnalyticsResultListener {
        fun onSuccess()
        fun onError()
    }

    var apiKey: String? = null

    companion object {
        private const val ANALYTICS_TIMEOUT_VALUE = 30000
        private const val ANALYTICS_RETRY_COUNT = 3
        private const val ANALYTICS_BACKOFF_MULTIPLIER = 0f
        private const val TAG = "TmxAnalyticsSender"
        private const val API_KEY_HEADER = "x-api-key"
    }
}
