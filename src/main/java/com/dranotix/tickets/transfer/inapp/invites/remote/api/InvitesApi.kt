/*
 * Fetches the signed-in member's transfer invites as a suspending call by wrapping a
 * callback-based network request in a cancellable continuation. fetchInvites builds the token
 * headers, queues a tagged request and then suspends. On success the response callback parses the
 * JSON, maps it to data models and resumes with the list. On a request error, or any exception
 * while parsing or mapping, the continuation is cancelled with that error, which ends the
 * suspension with it.
 */
package com.dranotix.tickets.transfer.inapp.invites.remote.api

import android.content.Context
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.RequestTag
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.tickets.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.tickets.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.tickets.transfer.inapp.invites.remote.mapper.mapToData
import com.dranotix.tickets.transfer.inapp.invites.remote.model.invitesResponsefromJson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class InvitesApi(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : InvitesRemote {

    private fun processBackendError(
        continuation: CancellableContinuation<List<InvitesDataModel>>,
        error: Throwable
    ) {
        // Cancelling with the cause ends the caller's suspension with this error instead of a
        // value.
        continuation.cancel(error)
    }

    private fun processBackendResponse(
        continuation: CancellableContinuation<List<InvitesDataModel>>,
        response: String
    ) {
        try {
            // A continuation that has already finished, for example because the caller's coroutine
            // was cancelled, is not parsed or resumed again.
            if (!continuation.isCompleted) {
                val data = response.invitesResponsefromJson().mapToData()
                continuation.resume(data)
            }
        } catch (e: Throwable) {
            // Malformed JSON, or an invite with no events (first() throws in the mapper), ends up
            // here.
            continuation.cancel(e)
        }
    }

    override suspend fun fetchInvites() = suspendCancellableCoroutine<List<InvitesDataModel>> { continuation ->
        val headers = mutableMapOf<String, String>()
        val tokenManager = TokenManager.getInstance(context)
        val accessTokenArchtics = tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        // Each token header is added only when that token is non-blank, so with no tokens stored
        // the request carries no extra headers.
        if (!accessTokenArchtics.isNullOrBlank()) {
            headers["Access-Token-Archtics"] = accessTokenArchtics
        }
        val accessToken = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
        if(!accessToken.isNullOrBlank()) {
            headers["Access-Token-Host"] = accessToken
        }
        val networkRequest = TransferInAppNetworkRequest(
            context,
            TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/member/invites.json",
            { response -> processBackendResponse(continuation, response) },
            { error -> processBackendError(continuation, error) },
            headersExtra = headers
        )
        // The tag lets the queue identify this request as an invite load.
        networkRequest.setTag(RequestTag.LOAD_INVITES)
        requestQueue.addNewRequest(networkRequest)
    }
}
