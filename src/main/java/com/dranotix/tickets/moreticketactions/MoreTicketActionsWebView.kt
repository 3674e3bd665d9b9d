/*
 * Shows a page in a WebView activity with a JavaScript bridge named Android, and finishes when a
 * shared state flow asks it to close. onCreate reads the URL and title extras, builds the toolbar
 * and page through the util helpers, then subscribes in lifecycleScope, which ends with the
 * activity.
 */
package com.dranotix.tickets.moreticketactions

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dranotix.tickets.moreticketactions.MoreTicketActionsState.WebViewState
import com.dranotix.tickets.util.getProgressWebViewClient
import com.dranotix.tickets.util.getUIComponents
import com.dranotix.tickets.util.loadPage
import com.dranotix.tickets.util.onCreateSimpleWebView
import com.dranotix.tickets.util.optionsItemSelected
import com.dranotix.tickets.util.setupHistoryNavigation
import com.dranotix.tickets.util.setupToolbar

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MoreTicketActionsWebView : AppCompatActivity() {

    companion object {
        private const val TAG = "MoreTicketActionsWebView"
        const val PARAM_URL = "more_ticket_actions_webView_URL"
        const val PARAM_TITLE = "more_ticket_actions_webView_TITLE"
    }

    /**
     * collectLatest drops handling of an older value when a newer one arrives; only webViewState
     * is checked, and every other web view state is ignored.
     */
    private fun subscribe() {
        lifecycleScope.launch {
            MoreTicketActionsFlow.moreTicketActionsState.collectLatest { state ->
                when(state.webViewState) {
                    WebViewState.Close -> finish()
                    // The deeplink itself is not handled here; the screen just closes
                    is WebViewState.CloseWithDeeplink -> finish()
                    else -> { }
                }
            }
        }
    }

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateSimpleWebView()
        webView = this.getUIComponents().webView
        webView.setupHistoryNavigation(TAG)

        intent.apply {
            // The URL extra is required: the !! below throws if it is missing, while a missing
            // title passes on as null.
            val pageUrl = getStringExtra(PARAM_URL)
            val pageTitle = getStringExtra(PARAM_TITLE)

            // Setting up Toolbar
            val toolbar = this@MoreTicketActionsWebView.getUIComponents().toolbar
            val backIcon = this@MoreTicketActionsWebView.getUIComponents().backIcon
            val textButtonColor = this@MoreTicketActionsWebView.getUIComponents().textButtonColor

            this@MoreTicketActionsWebView.setupToolbar(toolbar,
                webView,
                backIcon,
                textButtonColor,
                pageTitle,
                pageUrl!!)

            // Loading data inside webView
            webView.loadPage(pageUrl,
                this@MoreTicketActionsWebView.getUIComponents().progressBar.getProgressWebViewClient())
            // Page scripts reach this bridge as Android; it is built with this activity.
            webView.addJavascriptInterface(MoreTicketActionsJSInterface(this@MoreTicketActionsWebView), "Android")
        }

        // From here on, a close state finishes the activity.
        subscribe()
    }

    /**
     * Delegates to the shared helper; its result tells whether the click was consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return optionsItemSelected(item)
    }
}
