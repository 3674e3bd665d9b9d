/*
 * Drives a WebView showing one event's add-ons pages. It keeps the latest order ID from
 * EventTicketsAddOnsOrderIdFlow and injects a loadRoktSDK call when the integration page finishes.
 * On reaching an order page it closes the activity and opens that order through
 * TicketsSDKSingleton, and it reloads every followed link itself with extra query parameters.
 */
package com.dranotix.tickets.event_tickets

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.fullstory.FS
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

import kotlinx.coroutines.launch

class AddOnsWebViewClient (
    val activity: FragmentActivity,
    val eventId:String?, val country:String?, val locale:String): WebViewClient() {
    private var orderId:String? = null

    /**
     * Collection runs in the activity's lifecycleScope, so it stops when the activity is
     * destroyed; orderId stays null until the flow first emits.
     */
    init {
        activity.lifecycleScope.launch {
            EventTicketsAddOnsOrderIdFlow.moreTicketActionsState.collect {
                orderId = it
            }
        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
    }

     override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
         if(url != null && url.contains("/rokt-psdk-integration/")) {
             // now we get the Rokt ID that we need to pass into the JavaScript
             val roktAppId: String? = when(country) {
                 "US" -> "YOUR_ROKT_APP_ID_US"
                 "CA" -> "YOUR_ROKT_APP_ID_CA"
                 else -> null
             }
            // Example: country US, eventId E1, locale en gives loadRoktSDK('<US app ID>',{country:
            // 'US',eventid: 'E1',locale: 'en'},'order_details',<launcher script>,false); any other
            // country passes '' as the first argument, and a null eventId is written as 'null'.
            val functionCall = "loadRoktSDK(" +
                    "'${roktAppId ?: ""}'" +
                    ",{" +
                    "country: '$country',"  +
                    "eventid: '$eventId',"  +
                    "locale: '$locale'"  +
                    "},'order_details','https://apps.rokt.com/wsdk/integrations/launcher.js',false)"
         view?.evaluateJavascript(functionCall,null)
         }
    }

     override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // finish() does not stop this method, so the order ID is still read afterwards and holds
        // the flow's last value; a null or empty ID only closes the activity.
        if ((url?.contains("/order/") == true) || (url?.contains("/orders/") == true)) {
            activity.finish()
            orderId?.let {
                if(it.isNotEmpty()) {
                TicketsSDKSingleton.jumpToOrderOrEvent(activity.applicationContext, it)
                }
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true cancels the WebView's own navigation, so the URL is loaded only here; a
        // request for ?x=1 becomes ?x=1&platform=android-wv&f_appview=true&f_app=true.
        val uri = request?.url?.buildUpon()
            ?.appendQueryParameter("platform","android-wv")
            ?.appendQueryParameter("f_appview","true")
            ?.appendQueryParameter("f_app","true")
        view?.let {
            val url:String = uri.toString()
            FS.trackWebView(it)
            it.loadUrl(url)
        }

        return true
    }

}
