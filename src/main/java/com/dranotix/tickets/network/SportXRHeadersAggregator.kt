/*
 * Adds one header to a caller's header map: the SportXR token header, set to the host backend's
 * access token. TmxNetworkRequest.getHeaders calls it.
 */
package com.dranotix.tickets.network

import android.content.Context

import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager

class SportXRHeadersAggregator(private val context: Context) {
    fun addHeaders(headers: MutableMap<String, String>) {
        val consumerKey = ConfigManager.getInstance(context).sportsXRServiceSettings.consumerKey
        // A null, empty or blank consumer key leaves the map untouched.
        if (consumerKey?.isNotBlank() == true) {
            val tokenManager = TokenManager.getInstance(context)
            headers[TmxNetworkRequest.TMX_HEADER_SPORTXR_TOKEN] = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
        }
    }
}
