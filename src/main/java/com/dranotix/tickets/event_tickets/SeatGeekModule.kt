/*
 * Builds a sell module card with a SeatGeek header image and one button that opens the SeatGeek
 * sell page. A click runs inside the context's isDeviceConnected block, which builds the URL and
 * then opens it. When CookieData is given, the page opens through CookieResolver with that host
 * and cookie name. Otherwise a plain web view activity is started.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fullstory.FS
import com.dranotix.tickets.R
import com.dranotix.tickets.common.isDeviceConnected
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.util.CookieResolver
import com.dranotix.tickets.util.TmxWebUriHelper

class SeatGeekModule(
    private val context: Context,
    private val eventId: String?,
    private val cookieData: CookieData? = null,
    private val eventSource: EventSource?
) {

    data class CookieData(val host: String, val cookieName: String)

    private fun makeUrl(): String {

        val builderUrl = StringBuilder().apply {
            append("https://seatgeek.com/sell")
            eventId
                ?.takeIf { it.isNotBlank() }
                ?.let { append("?event=$eventId") }
        }
        return builderUrl.toString()
    }

    /**
     * Returns a deferred action that opens nothing until invoked; whether cookieData is present is
     * checked once per call.
     */
    private fun openWeb(url: String): () -> Any = if (cookieData != null) {
        {
            CookieResolver().openWebWithCookie(
                context,
                cookieData.host,
                url,
                cookieData.cookieName,
                eventSource
            )
        }
    } else {
        {
            context.startActivity(TmxWebUriHelper.openWebUriWebView(context, url))
        }
    }

    fun build(): ModuleBase {
        val module = ModuleBase(context)

        val header = ImageView(module.context)
        // Full width, natural height, cropped to fill.
        header.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        header.scaleType = ImageView.ScaleType.CENTER_CROP
        FS.Resources_setImageResource(header, R.drawable.seatgeek)

        module.apply {
            setHeader(header)
            setLeftButtonText(context.getString(R.string.tickets_sell_with_seatgeek))
            setLeftClickListener {
                module.context.isDeviceConnected {
                    // The URL and the open action are built on each click, not at build time.
                    openWeb(makeUrl()).invoke()
                }
            }
        }

        return module
    }
}
