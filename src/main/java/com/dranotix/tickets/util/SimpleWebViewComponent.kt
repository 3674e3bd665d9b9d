/*
 * Groups the web view, toolbar, back icon, text color and progress bar that the web-view setup
 * code reads.
 */
package com.dranotix.tickets.util

import android.graphics.drawable.Drawable
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar

data class SimpleWebViewComponent(
    val webView: WebView,
    val toolbar: Toolbar,
    val backIcon: Drawable,
    val textButtonColor: Int,
    val progressBar: ProgressBar
)
