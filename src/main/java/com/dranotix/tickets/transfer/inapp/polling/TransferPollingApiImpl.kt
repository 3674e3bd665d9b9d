/*
 * Turns a callback-based network request into a suspend function that fetches a transfer-polling
 * status. getPollingStatus builds a TransferInAppNetworkRequest for the polling type's URL, adds a
 * backend access-token header chosen by the event source, and queues the request. The success
 * callback decodes the body into the TransferPollingResponse subtype that matches the polling type
 * and resumes the coroutine with it. The error callback resumes the coroutine with the error
 * instead.
 */
package com.dranotix.tickets.transfer.inapp.polling

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.tickets.transfer.inapp.polling.response.TransferPollingResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class TransferPollingApiImpl(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : TransferPollingApi {

    override suspend fun getPollingStatus(
        source: EventSource,
        pollingType: TransferPollingType
    ): TransferPollingResponse =
        suspendCoroutine { continuation ->
            fun onResponseResult(response: String) {
                try {
                    // Create, Accept and Cancel each map to their own response subtype, so Gson
                    // decodes the body into a concrete class rather than the sealed base.
                    val responseClass = when (pollingType) {
                        is TransferPollingType.Create -> TransferPollingResponse.Create::class.java
                        is TransferPollingType.Accept -> TransferPollingResponse.Accept::class.java
                        is TransferPollingType.Cancel -> TransferPollingResponse.Cancel::class.java
                    }
                    continuation.resume(
                        Gson()
                            .fromJson(
                                response,
                                responseClass
                            )
                    )
                } catch (e: ClassCastException) {
                    e.printStackTrace()
                } catch (e: JsonParseException) {
                    // Malformed JSON reaches the caller as an exception thrown from
                    // getPollingStatus.
                    continuation.resumeWithException(e)
                }
            }

            fun onErrorResult(error: Throwable) {
                // Network failures also surface as an exception in the suspended caller.
                continuation.resumeWithException(error)
            }

            val transferInAppNetworkRequest = TransferInAppNetworkRequest(
                context,
                pollingType.url,
                ::onResponseResult,
                ::onErrorResult,
                headersExtra = mutableMapOf<String, String>().apply {
                    // Only the HOST and ARCHTICS sources get an extra token header, and any other
                    // source leaves headersExtra empty. When the token is missing or blank, the
                    // header is still added, with an empty value.
                    val tokenManager = TokenManager.getInstance(context)
                    when (source) {
                        EventSource.HOST -> put(
                            "Access-Token-Host",
                            addHeader(
                                tokenManager,
                                TMLoginApi.BackendName.HOST
                            ) ?: ""
                        )
                        EventSource.ARCHTICS -> put(
                            "Access-Token-Archtics",
                            addHeader(tokenManager, TMLoginApi.BackendName.ARCHTICS) ?: ""
                        )

                        else -> null
                    }
                }
            )

            // The coroutine stays suspended until one of the two callbacks resumes it.
            requestQueue.addNewRequest(transferInAppNetworkRequest)
        }

    /**
     * Turns a null or blank stored token into null, so the caller can supply its fallback with the
     * elvis operator.
     */
    private fun addHeader(
        tokenManager: TokenManager,
        loginId: TMLoginApi.BackendName
    ): String? = tokenManager.getAccessToken(loginId).let { token ->
        if (token.isNullOrBlank()) {
            null
        } else {
            token
        }
    }
}
