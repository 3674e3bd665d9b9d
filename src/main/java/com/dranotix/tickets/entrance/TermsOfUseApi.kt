/*
 * Sends terms-of-use requests through a shared request queue and reports each outcome to an
 * optional consumer as a Response. acceptTermsOfUse posts to a fixed accept endpoint with the
 * version as a query parameter and adds token headers for two backends. loadTermsOfUse fetches the
 * given URL as it is. Each call builds one listener object that the queue's success and error
 * wrappers both call back into. Each request is tagged with its own RequestTag.
 */
package com.dranotix.tickets.entrance

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.core.util.Consumer
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.common.ErrorResponse
import com.dranotix.tickets.common.HandlerErrorResponse
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.network.RequestTag
import com.dranotix.tickets.network.TmxNetworkRequest
import com.dranotix.tickets.network.TmxNetworkRequestListener
import com.dranotix.tickets.network.TmxNetworkRequestQueue
import com.dranotix.tickets.network.TmxNetworkResponseErrorListener
import com.dranotix.tickets.network.TmxNetworkResponseListener

internal class TermsOfUseApi(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) {

    companion object {
        private const val ACCEPT_TERMS_PATH = "/member/account/termsOfUse/accept"
        private const val ACCEPT_TERMS_VERSION_PARAM = "version"
    }

    /**
     * response is an empty string on every error and on a successful accept, and holds the body
     * only on a successful load. error is null on success and on a failed load passes through as
     * given, possibly null.
     */
    data class Response (val response: String?, val error: String?)

    /**
     * Uri.Builder percent-encodes the version, so for example "2.1 beta" is sent as
     * version=2.1%20beta after the base URL, config segment and accept path.
     */
    private fun getAcceptTermsUrl(termsVersion: String?): String =
        Uri.parse(
            "${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}$ACCEPT_TERMS_PATH"
        ).buildUpon()
            .appendQueryParameter(ACCEPT_TERMS_VERSION_PARAM, termsVersion)
            .build()
            .toString()

    fun acceptTermsOfUse(termsVersion: String?, consumer: Consumer<Response>?) {
        val acceptTermsListener = object : TmxNetworkRequestListener {
            override fun onError(statusCode: Int, error: String?) {
                // A null or empty message becomes "Unknown error". The same text goes to the
                // consumer and, with the status code as a double, to the shared error handler.
                val errorMessage = if (error == null || error.isEmpty()) "Unknown error" else error
                consumer?.accept(Response("", errorMessage))
                HandlerErrorResponse.handlerError
                    .sendErrorResponse(ErrorResponse(statusCode.toDouble(), errorMessage))
            }

            override fun onResponse(response: String?) {
                consumer?.accept(Response("", null))
            }
        }

        val request = object : TmxNetworkRequest(
            context,
            Request.Method.POST,
            getAcceptTermsUrl(termsVersion),
            "",
            true,
            true,
            true,
            TmxNetworkResponseListener(acceptTermsListener),
            TmxNetworkResponseErrorListener(acceptTermsListener)
        ) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                val headers: MutableMap<String, String> = super.getHeaders().toMutableMap()
                // With no login API instance, building headers throws AuthFailureError instead of
                // returning them.
                TMLoginApi.getInstance(context) ?: throw AuthFailureError()
                val archtics: String =
                    TokenManager.getInstance(context)
                        .getAccessToken(TMLoginApi.BackendName.ARCHTICS)
                // Each token header is added only when its token is non-empty, so a request can
                // carry one, both or neither.
                if (!TextUtils.isEmpty(archtics)) {
                    headers["Access-Token-Archtics"] = archtics
                }
                val microflex: String =
                    TokenManager.getInstance(context)
                        .getAccessToken(TMLoginApi.BackendName.MICROFLEX)
                if (!TextUtils.isEmpty(microflex)) {
                    headers["Access-Token-Mfx"] = microflex
                }
                return headers
            }
        }
        request.tag = RequestTag.ACCEPT_TERMS_OF_USE
        requestQueue.addNewRequest(request)
    }

    fun loadTermsOfUse(termsOfUseUrl: String?, consumer: Consumer<Response>?) {
        val getTermsListener = object : TmxNetworkRequestListener {
            // Errors here are neither defaulted nor sent to the shared error handler, so the
            // consumer may receive a null error.
            override fun onError(statusCode: Int, error: String?) {
                consumer?.accept(Response("", error))
            }

            override fun onResponse(response: String?) {
                consumer?.accept(Response(response, null))
            }
        }

        val request = TmxNetworkRequest(
            context,
            Request.Method.GET,
            termsOfUseUrl,
            "",
            true,
            true,
            true,
            TmxNetworkResponseListener(getTermsListener),
            TmxNetworkResponseErrorListener(getTermsListener)
        )
        request.tag = RequestTag.GET_TERMS_OF_USE
        requestQueue.addNewRequest(request)
    }
}
