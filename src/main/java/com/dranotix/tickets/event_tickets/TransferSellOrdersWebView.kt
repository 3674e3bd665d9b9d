/*
 * Builds Intents that open a NAM page in a WebView for one event and runs the activity that shows
 * it. openWebWithCookie may first write a session cookie for the host and then returns the launch
 * Intent. onCreate loads the URL, registers a JavaScript bridge and subscribes to
 * MoreTicketActionsFlow, which closes the screen when the page asks for it. The options menu
 * offers Help, and it only works when an event ID was passed in.
 */
package com.dranotix.tickets.event_tickets

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.R
import com.dranotix.tickets.eventanalytic.UserAnalyticsActions
import com.dranotix.tickets.eventanalytic.UserAnalyticsDelegate
import com.dranotix.tickets.eventlist.ContextMenuListener
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.login.TokenManager
import com.dranotix.tickets.moreticketactions.MoreTicketActionsEvent
import com.dranotix.tickets.moreticketactions.MoreTicketActionsFlow
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface
import com.dranotix.tickets.moreticketactions.MoreTicketActionsState
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.DeviceIdUtils
import com.dranotix.tickets.util.getCookieByToken
import com.dranotix.tickets.util.getProgressWebViewClient
import com.dranotix.tickets.util.getUIComponents
import com.dranotix.tickets.util.loadPage
import com.dranotix.tickets.util.onCreateSimpleWebView
import com.dranotix.tickets.util.optionsItemSelected
import com.dranotix.tickets.util.setupHistoryNavigation
import com.dranotix.tickets.util.setupToolbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 *
 * Displays provided NAM web page in context of current event.
 *
 * Required parameters:
 *
 * **PARAM_URL** - URL of the web page to be opened
 *
 * Optional parameters:
 *
 * **PARAM_TITLE** - title of the displayed page
 *
 * **EVENT_ID** - event id of the event in context of which the web page should be opened
 */
class TransferSellOrdersWebView : AppCompatActivity() {

    companion object {

        /**
         * TAG is passed to setupHistoryNavigation; the other three constants are the Intent extra
         * keys read in onCreate and onOptionsItemSelected.
         */
        const val TAG = "TransferSellOrdersWebViewTag"
        const val PARAM_URL = "TransferSellOrdersWebViewUrl"
        const val PARAM_TITLE = "TransferSellOrdersWebViewTitle"
        const val EVENT_ID = "TransferSellOrdersWebViewEventId"

        /**
         * Only the URL and event ID are set here, so PARAM_TITLE is absent and the title read in
         * onCreate is null unless the caller adds it.
         */
        fun newInstance(context: Context, url: String, eventId: String) =
            Intent(context, TransferSellOrdersWebView::class.java).apply {
                putExtra(PARAM_URL, url)
                putExtra(EVENT_ID, eventId)
            }

        fun openWebWithCookie(
            context: Context,
            host: String,
            url: String,
            cookieName: String,
            eventId: String,
            eventSource: EventSource
        ): Intent {
            // The cookie string comes from the stored token for this cookie name and event source.
            val nst = TokenManager.getInstance(context).getCookieByToken(
                cookieName,
                eventSource
            )
            val cookieManager = CookieManager.getInstance()
            // A blank value means no cookie is written, and the page opens without one. flush()
            // pushes the new cookie to persistent storage.
            if (nst.isNotBlank()) {
                cookieManager.setCookie(host, nst) { launchWebView(eventId, url, context) }
                cookieManager.flush()
            } else {
                launchWebView(eventId, url, context)
            }
            // Every path returns the Intent built here; the branches above do not change what the
            // caller receives.
            return launchWebView(eventId, url, context)
        }

        private fun launchWebView(eventId: String, url: String, context: Context): Intent {
            return newInstance(context, url, eventId)
        }
    }

    /**
     * The first read is in onCreate, after onCreateSimpleWebView, and later reads reuse that same
     * WebView.
     */
    private val webView: WebView by lazy {
        getUIComponents().webView
    }

    /**
     * Both the WeakReference and its target may be null, and the Help handler checks each one.
     */
    private val contextMenuListener: WeakReference<ContextMenuListener>? by lazy {
        TicketsSDKSingleton.contextMenuListener
    }

    /**
     * Assigned in setHelpVisibility, so reading it before onCreateOptionsMenu throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHelpButton: MenuItem

    private fun setHelpVisibility(menu: Menu) {
        with(menu.findItem(R.id.action_help)) {
            mHelpButton = this
            // Help shows only when all three checks pass: the host app check, a non-French device,
            // and the SDK flag.
            mHelpButton.isVisible =
                CommonUtils.checkIfTmApp(this@TransferSellOrdersWebView) && !DeviceIdUtils.isFrench() && TicketsSDKSingleton.canShowHelp
        }
    }

    private fun subscribe() {
        // The collector runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            MoreTicketActionsFlow.moreTicketActionsState.collectLatest { state ->
                if (state.webViewState == MoreTicketActionsState.WebViewState.Close) {
                    // After finishing, NoneAction is dispatched back into the shared flow.
                    finish()
                    MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.NoneAction)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateSimpleWebView()
        val web = webView
        web.setupHistoryNavigation(TAG)

        // Without PARAM_URL the WebView is created but nothing loads, no JS interface is added and
        // no subscription starts.
        intent.getStringExtra(PARAM_URL)?.let { url ->
            val title = intent.getStringExtra(PARAM_TITLE)
            val toolbar: androidx.appcompat.widget.Toolbar = getUIComponents().toolbar
            val backIcon: Drawable = getUIComponents().backIcon
            val backIconColor: Int = getUIComponents().textButtonColor
            setupToolbar(toolbar, web, backIcon, backIconColor, title, url)

            web.loadPage(url, getUIComponents().progressBar.getProgressWebViewClient())
            // Page scripts reach MoreTicketActionsJSInterface under the name "android"; those
            // calls can emit the Close state that subscribe() waits for.
            web.addJavascriptInterface(MoreTicketActionsJSInterface(this), "android")
            subscribe()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tickets_menu_experience, menu)
        setHelpVisibility(menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                contextMenuListener?.let {
                    val eventId = intent.getStringExtra(EVENT_ID)
                    // With no EVENT_ID extra, Help does nothing. If an ID is present, analytics is
                    // still sent even when the weak reference has already been cleared.
                    if (eventId != null) {
                        val listener = it.get()
                        listener?.openHelp(this, eventId)
                        UserAnalyticsDelegate.handler.sendAnalyticsEvent(
                            UserAnalyticsDelegate.AnalyticsData(
                                UserAnalyticsActions.Action.ACTION_MY_TICKETS_HELP.actionName
                            )
                        )
                    }
                }
            }
            else -> return optionsItemSelected(item)
        }
        // Help is reported as handled whether or not a listener was reached.
        return true
    }
}
