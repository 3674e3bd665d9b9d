/*
 * Retry policy that, on an authorization failure, refreshes the backend access tokens its request
 * carries and re-queues that request once every started refresh succeeds. retry first lets
 * DefaultRetryPolicy count the attempt. It then reports invite loads and disabled resale or
 * transfer instead of refreshing. refreshTokenAndRetry starts one refresh per qualifying token
 * header and shares numOfTokenToRefresh with the login callback. That callback re-adds the request
 * to the shared queue when the count returns to zero.
 */
package com.dranotix.tickets.network

import android.content.Context
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.dranotix.tickets.TmxConstants
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.login.SimpleLoginListener
import com.dranotix.tickets.login.TMLoginApi.BackendName
import com.dranotix.tickets.login.TokenManager
import java.util.concurrent.atomic.AtomicInteger

class TmxRetryPolicy(
    private val context: Context,
    private val request: TmxNetworkRequest
) : DefaultRetryPolicy(DEFAULT_TMX_TIMEOUT_MS, DEFAULT_TMX_MAX_RETRIES, DEFAULT_TMX_BACKOFF_MULTIPLIER) {

    /**
     * Fetched from the singleton the first time a refreshed request is re-queued.
     */
    private var requestQueue: TmxNetworkRequestQueue? = null
    /**
     * Number of refreshes started but not yet succeeded. A failed refresh does not decrement it,
     * so in that case the request is not re-queued.
     */
    private val numOfTokenToRefresh = AtomicInteger()

    @Throws(AuthFailureError::class)
    private fun refreshTokenAndRetry() {
        // The header checks below read this snapshot, taken once before any refresh starts.
        val requestHeader = request.headers
        val tokenManager = TokenManager.getInstance(context)
        val loginListener = object : SimpleLoginListener() {
            override fun onLoginFailed(backendName: BackendName, errorMessage: String) {
            }

            override fun onLoginSuccessful(backendName: BackendName, accessToken: String) {
                // If reading the headers throws, the failure is reported and an empty map is used
                // instead.
                val headers = try {
                    request.headers.toMutableMap()
                } catch (e: AuthFailureError) {
                    HandlerErrorResponse.handlerError.sendErrorResponse(
                        ErrorResponse(
                            e.hashCode().toDouble(),
                            e.localizedMessage
                        )
                    )
                    mutableMapOf()
                }

                // The newly stored token for the backend that just refreshed goes under that
                // backend's header name.
                when (backendName) {
                    BackendName.HOST ->
                        headers["Access-Token-Host"] =
                            tokenManager.getAccessToken(BackendName.HOST)
                    BackendName.ARCHTICS ->
                        headers["Access-Token-Archtics"] =
                            tokenManager.getAccessToken(BackendName.ARCHTICS)
                    BackendName.MICROFLEX ->
                        headers["Access-Token-Mfx"] =
                            tokenManager.getAccessToken(BackendName.MICROFLEX)
                    else -> Unit
                }

                // Re-queue the request once every pending token refresh has succeeded
                if (numOfTokenToRefresh.decrementAndGet() == 0) {
                    // Example: Host and Archtics headers are both present. The count goes to 2 as
                    // the refreshes start, then 1 and 0 as they succeed. Only the second success
                    // re-queues the request.
                    if (requestQueue == null) {
                        requestQueue = TmxNetworkRequestQueue.getInstance(context)
                    }
                    requestQueue?.addNewRequest(request)
                }
            }
        }

        // A refresh starts only when the header is on the request and a token is already stored.
        // If none qualify, the count stays zero and nothing is re-queued.
        if (requestHeader.containsKey("Access-Token-Host") &&
            tokenManager
                .getAccessToken(BackendName.HOST)
                .isNotEmpty()
        ) {
            numOfTokenToRefresh.getAndIncrement()
            tokenManager.refreshAccessToken(BackendName.HOST, loginListener)
        }
        if (requestHeader.containsKey("Access-Token-Archtics") &&
            tokenManager
                .getAccessToken(BackendName.ARCHTICS)
                .isNotEmpty()
        ) {
            numOfTokenToRefresh.getAndIncrement()
            tokenManager.refreshAccessToken(BackendName.ARCHTICS, loginListener)
        }
        if (requestHeader.containsKey("Access-Token-Mfx") &&
            tokenManager
                .getAccessToken(BackendName.MICROFLEX)
                .isNotEmpty()
        ) {
            numOfTokenToRefresh.getAndIncrement()
            tokenManager.refreshAccessToken(BackendName.MICROFLEX, loginListener)
        }
    }

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        // DefaultRetryPolicy counts the attempt and rethrows the error once the count exceeds
        // DEFAULT_TMX_MAX_RETRIES. With the limit at 1, only the first failure gets past this
        // line.
        super.retry(error)
        val networkResponse = error.networkResponse
        // Grouping is (response present and status 401) or AuthFailureError, so an
        // AuthFailureError qualifies even without a response.
        if (networkResponse != null && networkResponse.statusCode == UNAUTHORIZED_ERROR || error is AuthFailureError) {
            // Invite loads report the failure and skip the refresh. The code defaults to 401 when
            // there is no response.
            if (request.tag == RequestTag.LOAD_INVITES) {
                HandlerErrorResponse.handlerError.sendErrorResponse(
                    ErrorResponse(
                        (networkResponse?.statusCode ?: UNAUTHORIZED_ERROR).toDouble(),
                        networkResponse?.toString() ?: error.toString()
                    )
                )
                return
            }

            if (request.tag == RequestTag.GET_TRANSFER_INFO ||
                request.tag == RequestTag.GET_RESELL_INFO
            ) {
                // The message of the error's cause is parsed as a JSON error body. If the message
                // is missing or parses to null, the codes are not checked and the refresh goes
                // ahead.
                error.cause?.message?.apply {
                    val errorResponse = ErrorResponse.errorFromJson(this)
                    // Error codes 32 and 33 are reported instead of refreshing the tokens
                    errorResponse?.errors?.forEach { (_, code, detail) ->
                        if (code == TmxConstants.Resale.POSTING_DISABLED_ON_SERVER ||
                            code == TmxConstants.Transfer.TRANSFER_DISABLED_ON_SERVER
                        ) {
                            HandlerErrorResponse.handlerError.sendErrorResponse(
                                ErrorResponse(
                                    code,
                                    detail,
                                    errorResponse.errors
                                )
                            )
                            // Returns from retry itself, so the first matching code stops both the
                            // loop and the refresh.
                            return
                        }
                    }
                }
            }
            refreshTokenAndRetry()
        }
    }

    companion object {
        private const val DEFAULT_TMX_MAX_RETRIES = 1
        private const val DEFAULT_TMX_TIMEOUT_MS = 30000
        /**
         * A backoff multiplier of 0 keeps the 30000 ms timeout unchanged on the retried attempt.
         */
        private const val DEFAULT_TMX_BACKOFF_MULTIPLIER = 0.0f
        private const val UNAUTHORIZED_ERROR = 401
    }
}
