/*
 * Builds intents that open a web page for one ticket action flow, such as transfer, sell, seat
 * upgrade, edit listing or cancel posting, through `CookieResolver`. The host depends on whether
 * the team name starts with "iomedia3", ignoring case. The deep link holds an optional "fr-ca/"
 * prefix, the flow action with optional posting id, app-view flags, locale and optional member id.
 * It is Base64-encoded and appended after "deeplink=".
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.CookieResolver
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.tickets.util.toBase64Encoded

class NAMWebPageSettings(
    private val context: Context,
    private val eventSource: EventSource?
) {
    companion object {
        private const val COOKIE_NAME = "amsotc"
        private val cookieResolver = CookieResolver()
        private const val IOMEDIA_CLIENT = "iomedia3"
    }

    enum class NAMFlow(val action: String) {
        TRANSFER("transfer"), SELL("sell"), SEAT_UPGRADE("seatupgrade"),
        EDIT_LISTING("editListing"), CANCEL_POSTING("cancelPosting")
    }

    private val client: String = CommonUtils.getTeamName(context)
    /**
     * This is evaluated at construction. It works because `hostAMEndpoint` is a getter reading
     * `client`, which the line above has already set.
     */
    private val baseURl = "$hostAMEndpoint$client/sso?"

    /**
     * For example, SELL with posting id "p1" gives "sell&postingId=p1", while a null posting id
     * leaves just "sell".
     */
    private fun appendPostingIdIfNeeded(action: String, postingId: String?) =
        postingId?.let {
            "$action&postingId=$it"
        } ?: action

    private val hostAMEndpoint: String
        get() = if (client.startsWith(IOMEDIA_CLIENT, true)) {
            TmxGlobalConstants.HOST_AM_TICKETMASTER
        } else {
            TmxGlobalConstants.hostAmTicketmasterProdEndpoint
        }

    /**
     * The comparison ignores case, so both "fr-CA" and "fr-ca" produce the "fr-ca/" path prefix.
     */
    private fun appendFrenchLocaleIfNeeded() =
        if (LocaleHelper.getLocaleForWeb(context).equals("fr-CA", true)) {
            "fr-ca/"
        } else {
            ""
        }

    fun openWebWithCookie(
        eventId: String,
        postingId: String? = null,
        flow: NAMFlow
    ): Intent {

        val memberId: String = UserInfoManager.getInstance(context).memberId?.takeIf {
            it.isNotBlank()
        }?.let { "&memberId=$it" } ?: ""
        val url = ("${appendFrenchLocaleIfNeeded()}my-events/$eventId?flow=${
            appendPostingIdIfNeeded(
                flow.action,
                postingId
            )
        }&f_appview=true&f_appview_version=6" +
                "&lang_code=${LocaleHelper.getLocaleForWeb(context)}$memberId")
                .toBase64Encoded()

        // `baseURl` ends in "sso?", so deeplink becomes the first query parameter.
        val wholeUrl = baseURl + "deeplink=$url"
        return cookieResolver.openWebWithCookie(
            context,
            TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE,
            wholeUrl,
            COOKIE_NAME,
            eventSource
        )
    }
}
