/*
 * Exposes a method to page JavaScript that reads the event ID from a page-view JSON log and
 * publishes it, as is, through EventTicketsAddOnsOrderIdFlow on the activity's lifecycle scope.
 */
package com.dranotix.tickets.event_tickets

import android.webkit.JavascriptInterface

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class EventTicketsAddOnsJSInterface(private val activity: FragmentActivity) {

    @Throws(JSONException::class)
    @JavascriptInterface
    fun appviewLogPageView(json: String) {
        // A missing key or malformed JSON throws JSONException before anything is published.
        val eventId = JSONObject(json)
            .getJSONObject("page")
            .getJSONObject("attributes")
            .getString("eventID")
        activity.lifecycleScope.launch { EventTicketsAddOnsOrderIdFlow.updateOrderId(eventId) }
    }
}
