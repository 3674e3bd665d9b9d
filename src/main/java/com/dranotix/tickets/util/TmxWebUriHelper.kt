/*
 * Opens a URL either in an external app through ACTION_VIEW or by building an Intent for the
 * in-app SimpleWebView screen.
 */
package com.dranotix.tickets.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object TmxWebUriHelper {
    @JvmStatic
    fun openWebUriExternal(context: Context, url: String) {
        Log.d("TmxWebUriHelper", "Open URL : $url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // Checking resolveActivity first avoids ActivityNotFoundException when no app handles the
        // URL; in that case only a log line is written.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Log.d("TmxWebUriHelper", "No External App to Open URL : $url")
        }
    }

    @JvmStatic
    fun openWebUriWebView(context: Context, url: String): Intent {
        // The caller must start the returned Intent; the URL travels under the
        // "simple_webView_URL" extra.
        val intent = Intent(context, SimpleWebView::class.java)
        intent.putExtra("simple_webView_URL", url)
        return intent
    }
}
