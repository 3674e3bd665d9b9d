/*
 * Opens a login URL in a Custom Tab styled from the colour theme. The service connection calls
 * onConnect and onDisconnect, which set and clear the held client. getSession creates a session
 * from that client on first use and reuses it until the next disconnect. showLogin builds the
 * intent with the theme's toolbar colour and a tinted back-arrow close icon. It then ties the
 * intent to the given browser package and launches it, and logs any launch failure instead of
 * throwing.
 */
package com.dranotix.authenticationsdk.internal.customtabs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.drawable.toBitmap

import com.dranotix.authenticationsdk.R
import com.dranotix.authenticationsdk.TMAuthentication

import timber.log.Timber

internal class ChromeCustomTabsClient(private val colorTheme: TMAuthentication.ColorTheme) :
    CustomTabsConnectionCallback {

    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null

    /**
     * Tints the bitmap in place with SRC_IN, which keeps the icon's alpha shape but fills it with
     * the colour, and returns the same bitmap object it was given.
     */
    private fun changeBitmapColor(oldBitmap: Bitmap, color: Int): Bitmap {
        val canvas = Canvas(oldBitmap)
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(oldBitmap, 0f, 0f, paint)
        return oldBitmap
    }

    /**
     * Returns null while no client is connected and drops any cached session at that point, so the
     * intent builder then gets a null session.
     */
    private fun getSession(): CustomTabsSession? {
        customTabsSession = if (customTabsClient == null) {
            null
        } else if (customTabsSession == null) {
            customTabsClient?.newSession(null)
        } else {
            customTabsSession
        }
        return customTabsSession
    }

    private fun openTab(
        activity: Activity,
        url: String,
        packageName: String = "com.android.chrome",
    ) {
        val icon = activity.resources.getDrawable(R.drawable.ic_baseline_arrow_back_24, activity.theme).toBitmap()
        val customTabIntent = CustomTabsIntent.Builder(getSession())
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(colorTheme.lightColors.primary.toArgb())
                    .build()
            )
            .setCloseButtonIcon(changeBitmapColor(icon, colorTheme.lightColors.onPrimary.toArgb()))
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .build()
        try {
            val uri = Uri.parse(url)
            customTabIntent.intent.setPackage(packageName)
            customTabIntent.intent.flags = 0
            customTabIntent.launchUrl(activity, uri)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    override fun onConnect(client: CustomTabsClient) {
        customTabsClient = client
        // Asks the connected browser to pre-start its process, with flags passed as zero.
        client.warmup(0L)
    }

    override fun onDisconnect() {
        customTabsClient = null
        customTabsSession = null
    }

    fun showLogin(activity: Activity, url: String, packageName: String) {
        openTab(activity, url, packageName)
    }
}
