/*
 * Hosts a web page inside an activity. onCreate reads the URL and title from the launching intent,
 * wires the toolbar and progress bar from getUIComponents, loads the page and exposes a JavaScript
 * bridge. It then dispatches an event to MoreTicketActionsFlow and collects that flow's state for
 * as long as the activity's lifecycle scope lives, finishing the activity when the state asks it
 * to close.
 */
package com.dranotix.tickets.util

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.moreticketactions.MoreTicketActionsEvent
import com.dranotix.tickets.moreticketactions.MoreTicketActionsFlow
import com.dranotix.tickets.moreticketactions.MoreTicketActionsJSInterface
import com.dranotix.tickets.moreticketactions.MoreTicketActionsState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SimpleWebView : AppCompatActivity() {
    private lateinit var webView: WebView

    companion object {
        private const val TAG = "SimpleWebView"
        const val PARAM_TOKEN = "simple_webView_TOKEN"
        const val PARAM_URL = "simple_webView_URL"
        const val PARAM_TITLE = "simple_webView_TITLE"
    }

    private fun subscribe() {
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        // collectLatest drops the handling of a state as soon as a newer one arrives.
        lifecycleScope.launch {
            MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
                when (it.webViewState) {
                    is MoreTicketActionsState.WebViewState.Idle -> {
                    }

                    is MoreTicketActionsState.WebViewState.Close -> {
                        finish()
                    }

                    is MoreTicketActionsState.WebViewState.CloseWithDeeplink -> {
                        // A deeplink close is handled the same as a plain close here; the deeplink
                        // itself is not read.
                        finish()
                    }

                    is MoreTicketActionsState.WebViewState.Start -> {
                    }

                    is MoreTicketActionsState.WebViewState.StartTransferSell -> {
                        // StartTransferSell is answered by reporting the page as started, which
                        // sends a new event back into the same flow.
                        MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnMoreTicketActionsPageStarted)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateSimpleWebView()

        //getting the webView
        webView = this.getUIComponents().webView

        webView.setupHistoryNavigation(TAG)

        //fetching data from intent
        val url = intent.getStringExtra(PARAM_URL)
        val title = intent.getStringExtra(PARAM_TITLE)

        // PARAM_URL is required: the url!! in this call throws if the intent lacks it, before any
        // page loads. The title may be null.
        this.setupToolbar(this.getUIComponents().toolbar,
            webView,
            this.getUIComponents().backIcon,
            this.getUIComponents().textButtonColor,
            title,
            url!!
        )

        webView.loadPage(url,
            this.getUIComponents().progressBar.getProgressWebViewClient()
        )

        // Expose a JavaScript interface so the page can communicate back to the native app
        webView.addJavascriptInterface(MoreTicketActionsJSInterface(this), "Android")

        lifecycleScope.launch {
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnTransferSellArchticsClicked)
        }

        subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem) = optionsItemSelected(item)
}
