/*
 * Shows the add-ons web page once an "addOnsInfo" fragment result arrives; until then the view
 * stays empty. The listener reads eventId and country, picks a locale, registers the JavaScript
 * bridge as "android", sets the SOTC cookie, then loads the upsell URL with a client built from
 * those values.
 */
package com.dranotix.tickets.event_tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.databinding.EventTicketsFragmentAddOnsViewBinding
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.util.LocaleHelper
import com.dranotix.tickets.util.getCookieByToken
import com.dranotix.tickets.util.loadPage

class EventTicketsAddOnsView : Fragment() {
    private lateinit var binding: EventTicketsFragmentAddOnsViewBinding

    private fun setupTokenCookie() {
        // With no context, sotcToken is null and is passed to setCookie as is.
        val sotcToken = context?.let {
            TokenManager.getInstance(it).getCookieByToken("SOTC", EventSource.HOST)
        }
        CookieManager.getInstance().setCookie(TmxGlobalConstants.HOST_AM_DOMAIN_COOKIE, sotcToken)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            EventTicketsFragmentAddOnsViewBinding.inflate(inflater, container, false)
        val url = TmxGlobalConstants.UPSELL_WIDGET_URL

        setFragmentResultListener(
            "addOnsInfo"
        ) { _, bundle ->
            val eventId = bundle.getString("eventId")
            val country = bundle.getString("country")
            // "en_US" is used only when the fragment has no context.
            val locale = context?.let {
                LocaleHelper.getLocale(it)
            } ?: "en_US"
            // The bridge is added before loading so the loaded page can call it; each new result
            // registers it again under the same name.
            binding.ticketsAddOnsWebview.addJavascriptInterface(
                EventTicketsAddOnsJSInterface(requireActivity()),
                "android"
            )
            // The cookie is set before the page load so the request for that page can carry it.
            setupTokenCookie()
            binding.ticketsAddOnsWebview.loadPage(
                url,
                AddOnsWebViewClient(requireActivity(), eventId, country, locale)
            )
        }

        return binding.root
    }
}
