/*
 * Picks a resale web page for one event's tickets and opens it in a cookie-carrying web view, with
 * the result returned through the supplied activity result launcher. Calling the instance takes
 * one of three paths: a forced host event opens an order's view page, resale-eligible orders are
 * offered in a selection dialog whose choice opens that order's sell page, and otherwise a
 * fallback sell or orders page opens. Every URL starts from one lazily built base host, chosen by
 * the Clippers-host check and the FR or US locale.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.util.locale.WebActionPrefix
import com.dranotix.tickets.util.locale.WebLocaleType
import com.dranotix.tickets.util.locale.getBaseCookie
import com.dranotix.tickets.util.locale.getBaseHostUrl

class ResellUSModuleManager(
    private val context: Context,
    private val childFragmentManager: FragmentManager,
    private val orderDataList: List<OrderData>,
    private val configManager: ConfigManager,
    private val locale: String,
    private val eventId: String,
    private val intentActivityResultLauncher: ActivityResultLauncher<Intent>,
    private val eventSource: EventSource,
    private val tickets: List<TmxEventTicketsResponseBody.EventTicket>,
    private val forcedHostEvent: Boolean
) {
    /**
     * Starts with "?", so it must be the only query string and come last; the Clippers-host URLs
     * leave it out.
     */
    private val mobileParameters by lazy {
        "?f_app=true" +
            "&consent_categories=all" +
            "&consent_vendors=all" +
            "&client_platform=android" +
            "&language=${locale}"
    }

    /**
     * The same locale picks both the base host and the cookie passed to every launch.
     */
    private val webLocale = if (configManager.isCanada) {
        WebLocaleType.FR
    } else {
        WebLocaleType.US
    }

    /**
     * Lazy, so the host is resolved only on first use, after construction.
     */
    private val basePath by lazy {
        getBaseHostUrl(
            context,
            if (isClippersHost()) WebActionPrefix.OTHERS else WebActionPrefix.ORDERS,
            webLocale
        )
    }

    private val actionPath = "/sell"

    /**
     * The first order in list order with a ticket for this event decides the result, even when
     * that order has no order record; no match gives an empty string.
     */
    private fun findEncondedOrderId(): String {
        orderDataList.forEach { orderData ->
            orderData.tickets.forEach {
                if (it.eventId == eventId) {
                    return@findEncondedOrderId orderData.order?.encodedOrderId.orEmpty()
                }
            }
        }
        return ""
    }

    private fun isClippersHost() = configManager.isClippers && eventSource == EventSource.HOST

    /**
     * Every page opens with cookie "SOTC" for this event and source.
     */
    private fun launchWebView(baseUrl: String, url: String) {
        val intent = TransferSellOrdersWebView.openWebWithCookie(
            context = context,
            host = baseUrl,
            url = url,
            cookieName = "SOTC",
            eventId = eventId,
            eventSource = eventSource
        )
        intentActivityResultLauncher.launch(intent)
    }

    private fun processResellByOrderId(orderData: OrderData) {
        // An order without an encoded id launches nothing.
        orderData.order?.encodedOrderId?.let { orderId ->
            val path = "/order/${orderId}"
            // Example with order "abc" and event "e1": Clippers host gives
            // base/user/order/abc/e1/sell, otherwise base/order/abc/sell followed by the mobile
            // parameters.
            val url = if (isClippersHost()) {
                "$basePath/user/order/$orderId/$eventId$actionPath"
            } else {
                "$basePath${path}${actionPath}$mobileParameters"
            }
            launchWebView(getBaseCookie(webLocale), url)
        }
    }

    operator fun invoke() {
        val resaleEligibleOrders = filterByResaleElegible(orderDataList)
        // A forced host event wins even when eligible orders exist; the eligible list is then
        // unused.
        if (forcedHostEvent) {
            val url = "${basePath}/order/${findEncondedOrderId()}/view$mobileParameters"
            launchWebView(getBaseCookie(webLocale), url)
        } else if (resaleEligibleOrders.isNotEmpty()) {
            // Show the modal
            val view = SelectOrdersDialogView.newInstance(
                context,
                ArrayList(resaleEligibleOrders)
            )
            view.show(childFragmentManager, "SelectOrdersDialogView")
            // The listener is attached after show; a selection goes to processResellByOrderId.
            view.setListener(object : SelectOrdersDialogView.OrderSelectorListener {
                override fun select(orderData: OrderData) {
                    processResellByOrderId(orderData)
                }

            })
        } else {
            val url = if (isClippersHost()) {
                // Uses the first ticket not marked as a voided order, e.g.
                // base/user/order/<id>/e1/sell.
                basePath + "/user/order/" + tickets.firstOrNull { !it.isVoidedOrder }?.mEncodedOrderId + "/$eventId" + actionPath
            } else {
                // Outside the Clippers host, the fallback is the general orders list.
                basePath + "/orders" + mobileParameters
            }
            launchWebView(getBaseCookie(webLocale), url)
        }
    }
}
