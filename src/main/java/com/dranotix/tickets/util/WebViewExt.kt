/*
 * Helpers for a simple in-app web page screen: building a cookie string from a stored access
 * token, a client that shows a progress bar while a page loads, finding the screen's views,
 * configuring and loading the WebView, toolbar setup and back-key handling. onCreateSimpleWebView
 * must run before getUIComponents, since findViewById only finds views in the layout it sets. The
 * views it returns then feed setupToolbar, loadPage and setupHistoryNavigation.
 */
package com.dranotix.tickets.util

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.fullstory.FS
import com.dranotix.tickets.R
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.toBackendName
import com.dranotix.tickets.login.TokenManager

@Suppress("DEPRECATION")
internal fun TokenManager.getCookieByToken(
    cookieName: String,
    eventSource: EventSource
): String {
    // The token is null when the event source has no backend name or no token is stored for that
    // name.
    val token = eventSource
        .toBackendName()
        ?.let { getAccessToken(it) }

    // A blank or missing token gives an empty string; otherwise, for example, cookie name "s" and
    // token "abc" give "s=abc;".
    return token?.takeIf { it.isNotBlank() }?.let {
        getCookieString(cookieName, it)
    } ?: ""
}

private fun getCookieString(cookieName: String, value: String): String = "$cookieName=$value;"

/**
 * Shows the bar when a page starts and hides it on commit, on finish or on any reported error,
 * whichever comes first.
 */
internal fun ProgressBar.getProgressWebViewClient(): WebViewClient = object : WebViewClient() {

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        hideProgressBar()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (context != null) {
            visibility = View.VISIBLE
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        hideProgressBar()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        hideProgressBar()
    }

    private fun hideProgressBar() {
        if (context != null) {
            visibility = View.INVISIBLE
        }
    }
}

internal fun AppCompatActivity.getUIComponents(): SimpleWebViewComponent {
    val backIcon: Drawable = FS.Resources_getDrawable(
        resources,
        R.drawable.tickets_ic_arrow_back
    )
    // Dark theme gets black text and icon tint; every other theme gets white.
    val textButtonColor = resources.getColor(
        if (TMTicketsThemeUtil.getTheme(this) == TMTicketsTheme.DARK) R.color.tickets_tm_black else R.color.tickets_white
    )

    return SimpleWebViewComponent(
        findViewById(R.id.tickets_login_webview),
        findViewById(R.id.tickets_login_toolbar),
        backIcon,
        textButtonColor,
        findViewById(R.id.tickets_duallogin_progress),
    )
}

internal fun WebView.loadPage(url: String, wvClient: WebViewClient = WebViewClient()) {
    // Drops earlier history so the back-key handling below counts only entries from this load
    // onward.
    clearHistory()
    // The client is registered through FS rather than assigned directly; JavaScript and DOM
    // storage are enabled for the loaded page.
    FS.setWebViewClient(this, wvClient)
    settings.run {
        javaScriptEnabled = true
        domStorageEnabled = true
        cacheMode = WebSettings.LOAD_DEFAULT
    }
    FS.trackWebView(this)
    loadUrl(url)
}

internal fun AppCompatActivity.onCreateSimpleWebView() {
    CommonUtils.changeStatusBarColor(window, this)
    setContentView(R.layout.tickets_view_tmx_login_view)
}

internal fun AppCompatActivity.optionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up button closes the screen; other items go to the activity's normal handling.
    return if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        onOptionsItemSelected(item)
    }
}

internal fun WebView.setupHistoryNavigation(tag: String) {
    // Back does not step one page but jumps to the first history entry, and returns true so the
    // activity is not closed while the page can go back.
    setOnKeyListener { v, keyCode, _ ->
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack()) {
            // Retrieve the navigable page count
            val backForwardList = copyBackForwardList()
            val pageCount = backForwardList.size

            // Number of entries between the current page and the first one
            val correction = pageCount - 1

            // Step back to the first page in the history
            val steps = -correction
            Log.d(tag, "going back by $steps")

            // Only navigate when the history allows that many steps
            if (canGoBackOrForward(steps)) {
                // With 4 entries and the last one current, steps is -3, landing on the first
                // entry; if the current entry is earlier, the check above blocks the move.
                goBackOrForward(steps)
            }

            return@setOnKeyListener true
        }
        // With no history left, the key is not consumed, so the normal back handling runs.
        false
    }
}

internal fun AppCompatActivity.setupToolbar(
    toolbar: Toolbar,
    webView: WebView,
    backIcon: Drawable,
    textButtonColor: Int,
    title: String?,
    url: String
) {
    toolbar.setBackgroundColor(TMTicketsBrandingColor.getHeaderColor(this))
    backIcon.setColorFilter(textButtonColor, PorterDuff.Mode.SRC_ATOP)
    toolbar.navigationIcon = backIcon
    toolbar.setTitleTextColor(textButtonColor)
    // A blank title shows the URL at first, then each page title as the page reports it; a given
    // title stays fixed and no chrome client is set.
    if (title.isNullOrBlank()) {
        toolbar.setTitle(url)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, receivedTitle: String) {
                toolbar.setTitle(receivedTitle)
            }
        }
    } else {
        toolbar.title = title
    }
    toolbar.setNavigationOnClickListener { finish() }
    setSupportActionBar(toolbar)
}
