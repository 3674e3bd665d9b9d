/*
 * Connects to Chrome's Custom Tabs service and opens a browser tab at a Google binding URL built
 * from the authentication configuration, the web locale and the market. bind registers a
 * CustomTabsService with this object as its callback. onConnect stores the client and warms it up,
 * and the session getter then lazily creates one cached session. openTab builds the URL and
 * launches it in Chrome through that session, or with no session if none is connected yet.
 * onDisconnect and unbind clear the client and the session, and unbind also releases the service
 * connection.
 */
package com.dranotix.tickets.safetix

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.fullstory.FS
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import com.dranotix.tickets.util.CommonUtils
import com.dranotix.tickets.util.LocaleHelper
import io.sentry.android.core.SentryLogcatAdapter

class GoogleSignInClient: CustomTabsConnectionCallback {

    companion object {
        private const val PACKAGE_NAME = "com.android.chrome"
        private const val LOG_TAG = "GoogleSignInClient"
    }

    /**
     * The client is non-null only between onConnect and onDisconnect or unbind, and bind uses it
     * to skip binding a second time.
     */
    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null
    private var customTabsService: CustomTabsService? = null
    private var context: Context? = null

    /**
     * Returns null while there is no client. Otherwise it creates a session with an event monitor
     * on first access and caches it, and that cache is cleared on disconnect so the next access
     * makes a fresh session.
     */
    private val session: CustomTabsSession?
        get() {
            val client = customTabsClient
            return when {
                client == null -> null
                customTabsSession == null -> client.newSession(CustomTabsEventMonitor())
                else -> customTabsSession
            }.also { customTabsSession = it }
        }

    fun bind(activity: Activity) {
        FS.log_i(LOG_TAG, "Binding to activity: ${activity.componentName}")
        // The application context is kept rather than the activity, and it is refreshed even when
        // the early return below skips rebinding.
        this.context = activity.applicationContext
        if (customTabsClient != null) {
            return
        }
        // The service object is kept in a field so that unbind can pass the same connection
        // instance to unbindService.
        customTabsService = CustomTabsService(this)
        CustomTabsClient.bindCustomTabsService(activity, PACKAGE_NAME, customTabsService!!)
    }

    override fun onConnect(client: CustomTabsClient) {
        FS.log_i(LOG_TAG, "Connecting to customTabsClient")
        customTabsClient = client
        // Asks the browser to preload, with no flags, so that the first openTab launches faster.
        client.warmup(0)
    }

    override fun onDisconnect() {
        FS.log_i(LOG_TAG, "Disconnecting from customTabsClient")
        customTabsClient = null
        customTabsSession = null
    }

    fun unbind(activity: Activity) {
        FS.log_i(LOG_TAG, "Unbinding from activity: ${activity.componentName}")
        if (customTabsService == null) {
            return
        }
        // Unbinding needs the exact connection object that was bound, which is why it was stored
        // in bind.
        activity.unbindService(customTabsService!!)
        customTabsClient = null
        customTabsSession = null
        customTabsService = null
    }

    fun openTab(activity: Activity) {
        val context = activity.applicationContext
        val authSdkSingleton = TicketsSDKSingleton
        // Returns without doing anything when there is no authentication instance or it has no
        // configuration.
        val configurationData = authSdkSingleton.getTMAuthentication()?.configuration ?: return
        var url = configurationData.googleStartBindingURL
        val locale = LocaleHelper.getLocaleForWeb(context)
        val environment =
            TmxGlobalConstants.environment
        val market = configurationData.googleStartBindingMarket
        val configManager = ConfigManager.getInstance(activity)
        val hostEnvironment = configManager.hostEnvironment
        // The URL is overridden only for the US host with the Preprod SDK environment. Canada is
        // checked first, then US, then the ln app, and otherwise the configured URL is kept.
        if (hostEnvironment == TicketsSDKSingleton.HostEnvironment.US) {
            if (environment == TicketsSDKSingleton.SDKEnvironment.Preprod) {
                url = if (configManager.isCanada) {
                    "https://ca.preprod.example/start-google-binding"
                } else if (configManager.isUS) {
                    "https://us.preprod.example/start-google-binding"
                } else if (CommonUtils.checkIfLnApp(activity)) {
                    "https://ln.preprod.example/start-google-binding"
                } else {
                    url
                }
            }
        }
        // Example: url "X", locale "fr-CA" and market "7" give
        // "X?locale=fr-CA&market=7&client_platform=android&lang=fr-ca". The values are inserted as
        // they are, without encoding.
        var uri = "$url?locale=$locale&market=$market&client_platform=android"
        // The prefix check ignores case, so both "fr-CA" and "FR-ca" add the French-Canadian lang
        // parameter.
        if (locale.startsWith("fr-ca", true) || locale.startsWith("fr-us", true)) {
            uri += "&lang=fr-ca"
        }
        // The session may still be null if onConnect has not run yet, and the builder then makes
        // an intent with no session.
        val customTabIntent = CustomTabsIntent.Builder(session).build()
        try {
            val customTabUri = Uri.parse(uri)
            // Pins the intent to Chrome. If Chrome is missing, launchUrl throws, and the catch
            // below logs the error and shows its message as a toast.
            customTabIntent.intent.setPackage(PACKAGE_NAME)
            customTabIntent.launchUrl(activity, customTabUri)
        } catch (e: Exception) {
            SentryLogcatAdapter.d(LOG_TAG, e.toString())
            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
        }

    }
}
