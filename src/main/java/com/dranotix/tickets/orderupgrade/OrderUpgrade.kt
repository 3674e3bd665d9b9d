/*
 * Opens the order-upgrade page in an external browser, first storing an access-token cookie for
 * the upgrade host when a token is available. The HOST token is preferred, and a missing or blank
 * one falls back to ARCHTICS. When a cookie is set, the page opens only after the cookie write
 * completes.
 */
package com.dranotix.tickets.orderupgrade

import android.content.Context
import android.webkit.CookieManager
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.TMLoginApi
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.util.TmxWebUriHelper

internal class OrderUpgrade {
    private fun getCookieString(token: String) = "amsotc=$token;"

    private fun launchWebView(forVenue: String?, context: Context) {
        val upgradeHost = TmxGlobalConstants.HOST_AM_TICKETMASTER.let {
            // A null or blank venue opens the bare host; otherwise the venue is appended directly
            // with no separator.
            if (forVenue.isNullOrBlank()) {
                it
            } else {
                "$it$forVenue"
            }
        }
        TmxWebUriHelper.openWebUriExternal(context, upgradeHost)
    }

    fun openOrderUpgradeWebView(context: Context, forClientID: String?) {
        var upgradeCookie = TokenManager.getInstance(context)
            .getAccessToken(TMLoginApi.BackendName.HOST)?.ifBlank {
                null
            } ?: TokenManager.getInstance(context)
            .getAccessToken(TMLoginApi.BackendName.ARCHTICS)

        upgradeCookie = upgradeCookie?.ifBlank {
            null
        }?.let {
            getCookieString(it)
        } ?: ""

        val cookieManager = CookieManager.getInstance()
        var requestUrl = false
        if (upgradeCookie.isNotBlank()) {
            requestUrl = true
            // Launching inside the setCookie callback makes the page open only after the cookie is
            // stored.
            cookieManager.setCookie(TmxGlobalConstants.HOST_AM_TICKETMASTER, upgradeCookie) {
                launchWebView(forClientID, context)
            }
            cookieManager.flush()
        }

        // With no usable token, no cookie is set and the page opens at once.
        if (!requestUrl) {
            launchWebView(forClientID, context)
        }
    }

}
