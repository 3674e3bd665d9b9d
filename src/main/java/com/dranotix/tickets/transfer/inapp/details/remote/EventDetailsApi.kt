/*
 * Fetches one event's details for a transfer invite and hands them to a suspending caller as the
 * mapped data model. fetchEventDetails builds the URL from the invite and event ids, adds an
 * access-token header picked by the event source, and queues a TransferInAppNetworkRequest on the
 * shared request queue. The success listener parses the JSON and maps it, and the error listener
 * resumes the caller with the failure.
 */
package com.dranotix.tickets.transfer.inapp.details.remote

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.tickets.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemote
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class EventDetailsApi(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : EventDetailsRemote {

    override suspend fun fetchEventDetails(
        eventId: String,
        inviteId: String,
        source: EventSource
    ): EventDetailsDataModel {
        // suspendCoroutine waits until one listener resumes it, so each request must end in
        // exactly one listener call; resuming a second time throws IllegalStateException.
        return suspendCoroutine {
            val url = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG +
                    "/member/invites/$inviteId/events/$eventId.json"
            // A JSON parse failure here reaches the caller as an exception through the continuation.
            val successListener = { response: String ->
                it.resumeWith(runCatching {
                    response.eventDetailsFromJson()
                        .mapToData(context)
                })
            }

            val errorListener = { error: Throwable ->
                it.resumeWithException(error)
            }

            val headers = mutableMapOf<String, String>()
            TokenManager.getInstance(context).let {
                // Only the HOST and ARCHTICS sources add a header, and only when the stored token
                // is non-null and not blank; any other source sends the request with no extra
                // headers.
                when (source) {
                    EventSource.HOST -> {
                        it.getAccessToken(TMLoginApi.BackendName.HOST)
                            ?.takeIf { token -> token.isNotBlank() }?.let { token ->
                                headers["Access-Token-Host"] = token
                            }
                    }
                    EventSource.ARCHTICS -> {
                        it.getAccessToken(TMLoginApi.BackendName.ARCHTICS)
                            ?.takeIf { token -> token.isNotBlank() }?.let { token ->
                                headers["Access-Token-Archtics"] = token
                            }
                    }
                    else -> {}
                }
            }

            val getRequest = TransferInAppNetworkRequest(
                context,
                url,
                successListener,
                errorListener,
                headersExtra = headers
            )

            // The request is only queued here, and the result arrives later through one of the
            // listeners above.
            requestQueue.addNewRequest(getRequest)
        }
    }
}
