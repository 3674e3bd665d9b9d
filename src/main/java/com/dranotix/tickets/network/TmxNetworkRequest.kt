/*
 * Builds Volley JSON requests whose response body is delivered as a String, attaching headers
 * built from app configuration, stored tokens and stored member info for three backends: host,
 * archtics and microflex. Each constructor keeps the caller's context and its application context.
 * Init then records which backends the request serves, captures the sign-in e-mail of each one the
 * user is logged in to, and installs TmxRetryPolicy. Volley later calls getHeaders, which reads
 * tokens fresh at send time, and the parse methods, which pass response headers to GameDayManager,
 * broadcast on a 401 and screen 400 bodies when account switching is enabled.
 */
package com.dranotix.tickets.network

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.common.appendUserAgent
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.newarchitecture.gameday.GameDayManager
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.LocaleHelper

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.LinkedHashMap

/**
 * Open, so subclasses inherit the header building and parsing below; the response is the decoded
 * body text and is not parsed as JSON here.
 */
open class TmxNetworkRequest : JsonRequest<String> {
    /**
     * Application context of the caller's context; every singleton lookup and header value in this
     * class goes through it.
     */
    protected var mContext: Context
    /**
     * The context exactly as passed to the constructor; only the retry policy and the 401
     * broadcast use it, the broadcast through its application context.
     */
    private var mActivityContext: Context
    /**
     * Backend flags: they decide which token headers getHeaders adds and, at construction only,
     * which sign-in e-mails are captured.
     */
    private var mHostRequest = false
    private var mArchticsRequest = false
    private var mMfxRequest = false
    /**
     * An empty value means no e-mail header for that backend; these are filled only in init, so a
     * later enable call does not add one.
     */
    private var mHostSigninEmail: String = ""
    private var mArchticsSigninEmail: String = ""
    private var mMfxSigninEmail: String = ""
    /**
     * When true, getHeaders stops after the common headers and the user agent, so no tokens,
     * e-mails, device id, session or SportXR headers are sent.
     */
    private var noHeaders: Boolean = false

    /**
     * Reads back only tags set as RequestTag; any other tag object, or no tag, gives null.
     */
    override fun getTag(): RequestTag? {
        return if (super.getTag() is RequestTag) super.getTag() as RequestTag else null
    }

    /**
     * All three backends are enabled, so every backend the user is logged in to contributes its
     * tokens and e-mail.
     */
    constructor(
        context: Context,
        method: Int,
        url: String?,
        requestBody: String?,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : super(method, url, requestBody, listener, errorListener) {
        // Both contexts must be assigned before init, which reads mContext for the login check and
        // passes mActivityContext to the retry policy.
        mActivityContext = context
        mContext = context.applicationContext
        init(true, true, true, context)
    }

    /**
     * Same as the first constructor, with skipHeaders stored before init; init still captures
     * e-mails, but when skipHeaders is true getHeaders returns before using them.
     */
    constructor(
        context: Context,
        method: Int,
        url: String?,
        requestBody: String?,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener,
        skipHeaders: Boolean
    ) : super(method, url, requestBody, listener, errorListener) {
        mActivityContext = context
        mContext = context.applicationContext
        noHeaders = skipHeaders
        init(true, true, true, context)
    }

    /**
     * Lets the caller pick backends; for example (true, false, false) gives only the host token
     * headers and the host e-mail.
     */
    constructor(
        context: Context,
        method: Int,
        url: String?,
        requestBody: String?,
        includeHostHeaders: Boolean,
        includeArchticsHeaders: Boolean,
        includeMfxHeaders: Boolean,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : super(method, url, requestBody, listener, errorListener) {
        mActivityContext = context
        mContext = context.applicationContext
        init(includeHostHeaders, includeArchticsHeaders, includeMfxHeaders, context)
    }

    private fun init(
        hostRequest: Boolean,
        archticsRequest: Boolean,
        mfxRequest: Boolean,
        context: Context
    ) {
        mHostRequest = hostRequest
        mArchticsRequest = archticsRequest
        mMfxRequest = mfxRequest
        val userInfoManager = UserInfoManager.getInstance(context)
        // Remember the sign-in e-mail of each requested backend the user is logged in to
        val userInfoHost =
            userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.HOST)
        // Member info is fetched for each backend even when its flag is false; the e-mail is kept
        // only when the flag is set, the user is logged in to that backend and stored info exists.
        if (hostRequest && TMLoginApi.getInstance(mContext)
                .isLoggedIn(TMLoginApi.BackendName.HOST) && userInfoHost != null
        ) {
            mHostSigninEmail = userInfoHost.email
        }
        val userInfoArchtics =
            userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS)
        if (archticsRequest && TMLoginApi.getInstance(mContext)
                .isLoggedIn(TMLoginApi.BackendName.ARCHTICS) && userInfoArchtics != null
        ) {
            mArchticsSigninEmail = userInfoArchtics.email
        }
        val userInfoMfx =
            userInfoManager.getMemberInfoFromStorage(TMLoginApi.BackendName.MICROFLEX)
        if (mfxRequest && TMLoginApi.getInstance(mContext)
                .isLoggedIn(TMLoginApi.BackendName.MICROFLEX) && userInfoMfx != null
        ) {
            mMfxSigninEmail = userInfoMfx.email
        }
        // Installed last, after the flags and e-mails are set; the policy receives this request
        // and the original context.
        setRetryPolicy(TmxRetryPolicy(mActivityContext, this))
    }

    /**
     * Adds SID and BID headers only when TicketsSDKSingleton has an authentication object; if the
     * object exists but a value is null, that header is sent as an empty string.
     */
    private fun putSidAndBidHeaders(headers: MutableMap<String, String>) {
        val tmAuthentication = TicketsSDKSingleton.getTMAuthentication()
        if (tmAuthentication != null) {
            val sid = tmAuthentication.getSID()
            val bid = tmAuthentication.getBID()
            headers[TMX_HEADER_SID] = sid ?: ""
            headers[TMX_HEADER_BID] = bid ?: ""
        }
    }

    /**
     * These setters change only which token headers getHeaders adds; the sign-in e-mails stay as
     * captured at construction.
     */
    fun enableArchticsRequest(flag: Boolean) {
        mArchticsRequest = flag
    }

    fun enableHostRequest(flag: Boolean) {
        mHostRequest = flag
    }

    fun enableMfxRequest(flag: Boolean) {
        mMfxRequest = flag
    }

    /**
     * Rebuilt on every call, so tokens changed after construction are picked up; the LinkedHashMap
     * keeps headers in insertion order.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers[TMX_HEADER_CONTENT_TYPE_KEY] = "application/json"
        headers[TMX_HEADER_ACCEPT_KEY] = "application/vnd.amgr.v1.2+json"
        headers[TMX_HEADER_ACCEPT_LANGUAGE_KEY] = LocaleHelper.getAcceptLanguageHeader()
        headers[TMX_CLIENT_HEADER_KEY] =
            TMX_CLIENT_HEADER_VALUE_PREFIX + CommonUtils.getPsdkVersionString()
        headers[TMX_HEADER_API_KEY] = ConfigManager.getInstance(mContext).consumerApiKey

        // Appended before the noHeaders check, so even requests that skip headers carry the common
        // headers and the user agent.
        headers.appendUserAgent(mContext)
        if (noHeaders)
            return headers
        // Each backend block needs both its flag and a non-empty token; for example, a host
        // request with an empty host token sends neither Session-Id-Host nor Access-Token-Host.
        if (mHostRequest) {
            if (TokenManager.getInstance(mContext)
                    .getAccessToken(TMLoginApi.BackendName.HOST).isNotEmpty()
            ) {
                headers[TMX_HEADER_SESSION_ID_HOST_KEY] =
                    TmxGlobalConstants.SESSION_ID_HOST_VALUE
                headers[TMX_HEADER_ACCESS_TOKEN_HOST_KEY] =
                    TokenManager.getInstance(mContext)
                        .getAccessToken(TMLoginApi.BackendName.HOST)
            }
        }
        if (mArchticsRequest) {
            if (TokenManager.getInstance(mContext)
                    .getAccessToken(TMLoginApi.BackendName.ARCHTICS).isNotEmpty()
            ) {
                // Member-Id takes UserInfoManager's memberId, the same value the microflex block
                // uses for both its member id and its session id.
                headers[TMX_HEADER_MEMBER_ID_KEY] = UserInfoManager.getInstance(
                    mContext
                ).memberId
                headers[TMX_HEADER_ACCESS_TOKEN_ARCHTICS_KEY] =
                    TokenManager.getInstance(mContext)
                        .getAccessToken(TMLoginApi.BackendName.ARCHTICS)
            }
        }
        if (mMfxRequest) {
            if (TokenManager.getInstance(mContext)
                    .getAccessToken(TMLoginApi.BackendName.MICROFLEX).isNotEmpty()
            ) {
                // Microflex requests also set the service header and reuse memberId as both member
                // id and session id.
                headers[TMX_SERVICE_KEY] =
                    "MICROFLEX"
                headers[TMX_MFX_MEMBER_ID_KEY] =
                    UserInfoManager.getInstance(mContext).memberId
                headers[TMX_HEADER_SESSION_ID_MFX_KEY] =
                    UserInfoManager.getInstance(mContext).memberId
                headers[TMX_HEADER_ACCESS_TOKEN_MFX_KEY] =
                    TokenManager.getInstance(mContext)
                        .getAccessToken(TMLoginApi.BackendName.MICROFLEX)
            }
        }
        // E-mail headers depend only on what init captured, not on the token checks above, so an
        // e-mail can be sent even when that backend's token headers were skipped.
        if (mHostSigninEmail.isNotEmpty()) {
            headers[TMX_HEADER_MOCK_EMAIL_HOST] = mHostSigninEmail
        }
        if (mArchticsSigninEmail.isNotEmpty()) {
            headers[TMX_HEADER_MOCK_EMAIL_ARCHTICS] = mArchticsSigninEmail
        }
        if (mMfxSigninEmail.isNotEmpty()) {
            headers[TMX_HEADER_MOCK_EMAIL_MFX] = mMfxSigninEmail
        }
        //Add device fingerprint for all
        headers[TMX_HEADER_DEVICE_ID] =
            DeviceIdUtils.getUniqueUserId(mContext)

        // Session, SportXR and device-id headers are added to every request that gets past the
        // noHeaders check, whatever its backend flags.
        putSidAndBidHeaders(headers)
        SportXRHeadersAggregator(mContext).addHeaders(headers)
        return headers
    }

    /**
     * Changes the given VolleyError in place and returns it; a null error gives null.
     */
    override fun parseNetworkError(volleyError: VolleyError?): VolleyError? {
        return volleyError?.apply {
            // A 401 sends a local broadcast with action FAILURE_DIALOG_BROADCAST through the
            // application context; the error is still returned afterwards.
            if (networkResponse?.statusCode == UNAUTHORIZED_ERROR_CODE) {
                val failureDialogBroadcast = Intent(FAILURE_DIALOG_BROADCAST)
                LocalBroadcastManager.getInstance(mActivityContext.applicationContext).sendBroadcast(failureDialogBroadcast)
            }
            // Only error responses with a body are read. Game-day data is taken from their
            // headers, and a non-empty body becomes the message of a VolleyError set as the cause;
            // an empty body gives a cause with a null message.
            networkResponse?.data?.let {
                GameDayManager.getInstance().retrieveGameDayFromHeaders(networkResponse.headers)
                val errorMessage =
                    networkResponse.data!!.takeIf { it.isNotEmpty() }?.let { String(it, Charsets.UTF_8) }
                initCause(VolleyError(errorMessage))
            }
        }
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
        // A null response gives null.
        response ?: return null
        try {
            // Game-day data is read from the headers of every parsed response before the body is
            // decoded.
            GameDayManager.getInstance().retrieveGameDayFromHeaders(response.headers)
            // The charset comes from the response headers and falls back to PROTOCOL_CHARSET when
            // none is given.
            val jsonString = String(
                response.data,
                Charset.forName(
                    HttpHeaderParser.parseCharset(
                        response.headers,
                        PROTOCOL_CHARSET
                    )
                )
            )
            // Only a 400 with account switching enabled is checked. If checkAccountSwitchingErrors
            // returns true, no success is built and the method falls through to the final null.
            // Any other status, or switching disabled, returns the body as a success.
            if (response.statusCode == BAD_REQUEST && ConfigManager.getInstance(
                    mContext
                ).isAccountSwitchEnabled
            ) {
                if (!UserInfoManager.getInstance(mContext)
                        .checkAccountSwitchingErrors(jsonString)
                ) {
                    return Response.success(
                        jsonString,
                        HttpHeaderParser.parseCacheHeaders(response)
                    )
                }
            } else {
                return Response.success(
                    jsonString,
                    HttpHeaderParser.parseCacheHeaders(response)
                )
            }
        } catch (e: UnsupportedEncodingException) {
            return Response.error(ParseError(e))
        }
        return null
    }

    /**
     * Typed overload that stores the tag as a RequestTag so getTag can return it; a tag of another
     * type set through the inherited overload reads back as null.
     */
    fun setTag(tag: RequestTag): Request<*> = super.setTag(tag)

    companion object {
        private const val TAG = "TmxNetworkRequest"
        protected const val TMX_BRANDING_COLOR = "x-tmx-branding-color"
        const val TMX_X_PLAY_INTEGRITY_TOKEN = "x-play-integrity-token"
        const val TMX_X_PLAY_INTEGRITY_PACKAGE_NAME = "x-play-integrity-package-name"
        const val TMX_HEADER_API_KEY = "X-API-Key"
        const val TMX_CLIENT_HEADER_KEY = "X-Tmx-Client-SDK"
        const val TMX_HEADER_GLOBAL_ID_KEY = "X-Tmx-Global-User-Id"
        const val DVT_HEADER = "x-tmx-dvt"
        private const val TMX_HEADER_ACCEPT_VALUE = "application/vnd.amgr.v1.2+json"
        const val TMX_HEADER_ACCEPT_KEY = "Accept"
        const val TMX_HEADER_ACCEPT_LANGUAGE_KEY = "Accept-Language"
        const val TMX_HEADER_AUTHORIZATION_KEY = "Authorization"
        protected const val TMX_HEADER_CONTENT_TYPE_KEY = "Content-Type"
        protected const val TMX_HEADER_MEMBER_ID_KEY = "Member-Id"
        const val TMX_HEADER_ACCESS_TOKEN_HOST_KEY = "Access-Token-Host"
        const val TMX_HOST_MEMBER_ID = "x-host-member-id"
        const val TMX_HEADER_ACCESS_TOKEN_ARCHTICS_KEY = "Access-Token-Archtics"
        const val TMX_HEADER_ACCESS_TOKEN_MFX_KEY = "Access-Token-Mfx"
        const val TMX_MFX_MEMBER_ID_KEY = "x-microflex-member-id"
        const val TMX_HEADER_TRANSFER_POLLING_RATE = "x-tmx-host-transfer-polling-rate-seconds"
        const val TMX_HEADER_DEVICE_ID = "X-Tmx-Device-Id"
        private const val TMX_SERVICE_KEY = "x-tmx-service"
        private const val TMX_HEADER_BID = "X-TM-SESSION-BID"
        private const val TMX_HEADER_SID = "X-TM-SESSION-SID"
        const val TMX_HEADER_SPORTXR_TOKEN = "access-token-sportxr"
        protected const val TMX_HEADER_SERVER_CACHE_CONTROL = "Cache-Control"
        protected const val TMX_HEADER_SERVER_CACHE_INVALIDATE = "must-revalidate"
        private const val TMX_HEADER_SESSION_ID_HOST_KEY = "Session-Id-Host"
        private const val TMX_HEADER_SESSION_ID_MFX_KEY = "Session-Id-Mfx"
        private const val TMX_HEADER_MOCK_EMAIL_HOST = "x-tmx-email-host"
        private const val TMX_HEADER_MOCK_EMAIL_ARCHTICS = "x-tmx-email-archtics"
        private const val TMX_HEADER_MOCK_EMAIL_MFX = "x-tmx-email-mfx"
        private const val TMX_EMAIL_KEY_HOST = "x-tmx-email-host"
        private const val TMX_EMAIL_KEY_ARCHTICS = "x-tmx-email-archtics"
        private const val TMX_EMAIL_KEY_MFX = "x-tmx-email-mfx"
        private const val TMX_HEADER_CONTENT_TYPE_VALUE = "application/json"
        // Status that triggers the failure-dialog broadcast in parseNetworkError.
        private const val UNAUTHORIZED_ERROR_CODE = 401
        // Status that parseNetworkResponse screens for account-switching errors.
        const val BAD_REQUEST = 400
        // Joined with CommonUtils.getPsdkVersionString() for the client header; a version string
        // of "2.0" gives "Android v2.0".
        const val TMX_CLIENT_HEADER_VALUE_PREFIX = "Android v"
        // Intent action of the local broadcast sent on a 401.
        const val FAILURE_DIALOG_BROADCAST = "failureDialogBroadcast"
    }
}
