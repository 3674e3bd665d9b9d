/*
 * Hands in one Volley request whose response is a String.
 */
package com.dranotix.tickets.network

import com.android.volley.Request

interface IQueueNetworkRequests {
    fun addNewRequest(request: Request<String>)
}
