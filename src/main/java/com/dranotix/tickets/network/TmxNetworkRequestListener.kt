/*
 * Callbacks for a request's nullable body, or its status code and nullable error body.
 */
package com.dranotix.tickets.network

/**
 * Result of a TMX network request: the body, or the status code and error body.
 */
interface TmxNetworkRequestListener {
    fun onResponse(response: String?)
    fun onError(statusCode: Int, error: String?)
}
