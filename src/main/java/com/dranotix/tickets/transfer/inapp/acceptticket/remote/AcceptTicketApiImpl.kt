/*
 * Accepts an invite by sending a PATCH with a JSON status body to the member invite endpoint
 * through the shared request queue. It turns the Volley callbacks into a suspending result. The
 * event source decides which fields go into the body and which backend access token header is
 * attached. The response body is parsed only for HOST.
 */
package com.dranotix.tickets.transfer.inapp.acceptticket.remote

import android.content.Context
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.tickets.transfer.inapp.polling.AcceptInviteResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AcceptTicketApiImpl(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : AcceptTicketApi {
    // Returns null when no usable token is stored for the backend.
    private fun addHeader(
        tokenManager: TokenManager,
        backendName: TMLoginApi.BackendName
    ): String? {
        // A blank token counts as missing, and callers then send the header with an empty value.
        return tokenManager.getAccessToken(backendName)?.takeUnless { it.isBlank() }
    }

    override suspend fun acceptTicket(
        inviteId: String,
        eventId: String,
        orderId: String?,
        source: EventSource
    ): AcceptInviteResponse = suspendCoroutine { cont ->
        val inviteUrl = TmxGlobalConstants.TMX_BASE_URL +
                TmxGlobalConstants.TMX_URL_CONFIG +
                "/member/invites/$inviteId.json"

        val json = JsonObject().apply {
            addProperty("status", "accepted")
        }
        // Only HOST requests carry event_id and order_id in the body; ARCHTICS and other sources
        // send only the status.
        if (source == EventSource.HOST) {
            json.apply {
                addProperty("event_id", eventId)
                addProperty("order_id", orderId)
            }
        }

        val request = TransferInAppNetworkRequest(context, inviteUrl, { data ->
            when (source) {
                EventSource.HOST -> {
                    // An empty HOST body resumes with an empty key and zero, so callers get a
                    // response rather than an error.
                    if (data.isEmpty()) {
                        cont.resume(AcceptInviteResponse("", 0))
                    } else {
                        // If the body cannot be parsed, the coroutine resumes with an error.
                        AcceptInviteResponse.fromJson(data)
                            ?.let(cont::resume)
                            ?: cont.resumeWithException(
                                IllegalStateException("Accept invite response could not be parsed")
                            )
                    }
                }

                // ARCHTICS bodies are never read; the coroutine resumes with the same empty
                // result.
                EventSource.ARCHTICS -> {
                    cont.resume(AcceptInviteResponse("", 0))
                }

                else -> {}
            }
        }, { error ->
            cont.resumeWithException(error)
        }, Gson().toJson(json), Request.Method.PATCH, mutableMapOf<String, String>().apply {
            // The header name and token backend follow the source, so a HOST invite is authorised
            // with the HOST token and an ARCHTICS invite with the ARCHTICS token.
            when (source) {
                EventSource.HOST -> {
                    put(
                        "Access-Token-Host",
                        addHeader(TokenManager.getInstance(context), TMLoginApi.BackendName.HOST) ?: ""
                    )
                }

                EventSource.ARCHTICS -> {
                    put(
                        "Access-Token-Archtics",
                        addHeader(TokenManager.getInstance(context), TMLoginApi.BackendName.ARCHTICS) ?: ""
                    )
                }

                else -> {}
            }
        })
        // Enqueuing starts the request; the coroutine stays suspended until the success or error
        // callback resumes it.
        requestQueue.addNewRequest(request)
    }
}
