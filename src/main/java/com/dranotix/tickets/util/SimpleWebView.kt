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
        lifecycleScope.launch {
            MoreTicketActionsFlow.moreTicketActionsState.collectLatest {
                when (it.webViewState) {
                    is MoreTicketActionsState.WebViewState.Idle -> {
                    }

                    is MoreTicketActionsState.WebViewState.Close -> {
                        finish()
                    }

                    is MoreTicketActionsState.WebViewState.CloseWithDeeplink -> {
                        finish()
                    }

                    is MoreTicketActionsState.WebViewState.Start -> {
                    }

                    is MoreTicketActionsState.WebViewState.StartTransferSell -> {
                        MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnMoreTicketActionsPageStarted)
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateSimpleWebView(this)

        //getting the webView
        webView = getUIComponents(this).webView

        setupHistoryNavigation(webView, TAG)

        //fetching data from intent
        val url = intent.getStringExtra(PARAM_URL)
        val title = intent.getStringExtra(PARAM_TITLE)

        setupToolbar(
            this,
            getUIComponents(this).toolbar,
            webView,
            getUIComponents(this).backIcon,
            getUIComponents(this).textButtonColor,
            title,
            url!!
        )

        loadPage(
            webView,
            url,
            getProgressWebViewClient(
                getUIComponents(this).progressBar
            )
        )

        // Expose a JavaScript interface so the page can communicate back to the native app
        webView.addJavascriptInterface(MoreTicketActionsJSInterface(this), "Android")

        lifecycleScope.launch {
            MoreTicketActionsFlow.dispatch(MoreTicketActionsEvent.OnTransferSellArchticsClicked)
        }

        subscribe()
    }

    override fun onOptionsItemSelected(item: MenuItem) = optionsItemSelected(this, item)
}
