package com.dranotix.tickets.moreticketactions

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager

internal class MoreTicketActionsCookieResolver {

    /**
     * Builds a single "name=value;" pair. The value is inserted as is, with no encoding.
     */
    private fun getCookieString(cookieName: String, value: String) = "${cookieName}=${value};"

    /**
     * Only builds the Intent and never starts it. The caller decides whether to launch it.
     */
    private fun launchWebView(url: String, context: Context): Intent {
        return Intent(context, MoreTicketActionsWebView::class.java).apply {
            putExtra("more_ticket_actions_webView_URL", url)
        }
    }

    /**
     * Always returns a fresh web view Intent for url. When a usable token exists, the cookie for
     * host is also set.
     */
    fun openWebWithCookie(
        context: Context,
        host: String,
        url: String,
        cookieName: String
    ): Intent {
        var authTicketCookieString: String? = null
        var tokenManager = TokenManager.getInstance(context)

        // Check if there is a token for Archtics backend
        val storedAccessToken: String? = tokenManager.getAccessToken(TMLoginApi.BackendName.ARCHTICS)
        // A null or blank Archtics token falls back to the HOST token. A blank HOST token is
        // caught below.
        val accessTokenForCookie = storedAccessToken?.takeIf { it.isNotBlank() }
            ?: tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)

        // A null or blank token leaves the cookie string null, so no cookie is written.
        if(accessTokenForCookie != null && accessTokenForCookie.isNotBlank()) {

            // Create the auth ticket cookie string
            authTicketCookieString = getCookieString(cookieName, accessTokenForCookie)
        }

        // Neither branch's Intent is used. The method returns its own Intent below either way.
        when(authTicketCookieString) {
            null -> launchWebView(url, context)
            else -> {
                // Get the cookie manager
                val cookieManager = CookieManager.getInstance()

                // Set the cookie; the callback builds the web view intent
                cookieManager.setCookie(
                    host,
                    authTicketCookieString,
                ) {launchWebView(url, context)}

                // Flush the cookies
                cookieManager.flush()
            }
        }

        // Returns the web view intent for the passed in URL after setting the cookie
        return launchWebView(url, context)
    }
}
