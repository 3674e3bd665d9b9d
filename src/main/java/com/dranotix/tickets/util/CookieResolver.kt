/*
 * Builds cookie strings of the form name=value; and prepares a web view Intent. Before that it may
 * hand an access token to the platform CookieManager as a cookie. Only openWebWithCookie reads
 * shared state: it asks TokenManager for the token of the backend that the event source maps to.
 * It then sets and flushes the cookie before returning the Intent.
 */
package com.dranotix.tickets.util

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.toBackendName
import com.dranotix.tickets.login.TokenManager

class CookieResolver {
    /** The URL to set a cookie for a page under (scheme and host) and the cookie's domain (the host). */
    fun getCookieDomains(uri: android.net.Uri): Pair<String, String> =
        "${uri.scheme}://${uri.host}" to (uri.host ?: "")

    /**
     * Example: ("sid", "abc", "d") gives "sid=abc; domain=d".
     */
    fun createCookie(cookieName: String, value: String, domain: String): String =
        "${getCookieString(cookieName, value)} domain=$domain"

    private fun getCookieString (
        cookieName: String,
        value: String
    ): String {
        return "$cookieName=$value;"
    }
    private fun launchWebView (
        url: String,
        context: Context,
    ): Intent {
        return TmxWebUriHelper.openWebUriWebView(context, url)
    }
    fun openWebWithCookie(
        context: Context,
        host: String,
        url: String,
        cookieName: String,
        eventSource: EventSource?
    ): Intent {
        val backend = eventSource?.toBackendName()
        // No token is requested when the event source is null or has no backend name.
        val token = if (eventSource != null && backend != null) {
            TokenManager.getInstance(context).getAccessToken(backend)
        } else {
            null
        }
        var cookieString = ""
        if (token != null) {
            // A blank token is dropped, which leaves cookieString empty, so no cookie is set.
            if (token.isNullOrBlank()) {
                null
            } else {
                token
            }?.let {
                cookieString = getCookieString(cookieName, it)
            }
        }
        val cookieManager = CookieManager.getInstance()
        if (!(if (cookieString.isNotBlank()) cookieString else null).isNullOrEmpty()) {
            cookieManager.setCookie(host, cookieString) {
                launchWebView(url, context)
            }
            // flush writes cookies held in memory to persistent storage.
            cookieManager.flush()
        } else {
            launchWebView(url, context)
        }
        // The returned Intent comes from this call, whichever branch ran above.
        return launchWebView(url, context)
    }
}
