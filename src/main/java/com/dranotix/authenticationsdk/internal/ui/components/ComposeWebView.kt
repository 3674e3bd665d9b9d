/*
 * Shows a WebView inside Compose that loads the given URL with JavaScript and DOM storage turned
 * on. The factory builds the view once, and update loads the URL only while sessionReady is true.
 * With forceNewSession, cookies are removed first. The removal callback then resets the view,
 * attaches the client and sets sessionReady, which allows the load.
 */
package com.dranotix.authenticationsdk.internal.ui.components

import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import com.fullstory.FS

@Composable
fun ComposeWebView(
    context: Context,
    url: String,
    forceNewSession: Boolean = false,
    webViewClient: WebViewClient? = null
) {
    // This is Compose state because update reads it, so setting it to true in the callback makes
    // update run again and do the first load. With forceNewSession false it starts as true, and
    // the URL loads at once.
    var sessionReady by remember { mutableStateOf(!forceNewSession) }
    AndroidView(
        factory = {
            WebView(context).apply {
                // The view fills the space that the AndroidView gives it.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true

                if (forceNewSession) {
                    // Clearing and the client hookup run in the cookie-removal callback, so with
                    // forceNewSession the client is attached only after cookies are gone; the
                    // first load from update waits until this has run.
                    CookieManager.getInstance().removeAllCookies {
                        // The setting stays in place after the reset, so later loads skip the
                        // cache as well.
                        settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        clearHistory()
                        clearCache(true)
                        clearFormData()
                        webViewClient?.let {
                            FS.setWebViewClient(this, it)
                        }
                        sessionReady = true
                    }
                } else {
                    webViewClient?.let {
                        FS.setWebViewClient(this, it)
                    }
                }
            }
        },
        update = {
            if (sessionReady) {
                FS.trackWebView(it)
                // This runs on every update pass while the session is ready, so a new url loads
                // into the same WebView.
                it.loadUrl(url)
            }
        }
    )
}
