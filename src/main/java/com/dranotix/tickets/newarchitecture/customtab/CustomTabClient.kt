package com.dranotix.tickets.newarchitecture.customtab

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.fullstory.FS
import com.dranotix.tickets.safetix.CustomTabsConnectionCallback
import com.dranotix.tickets.safetix.CustomTabsEventMonitor
import com.dranotix.tickets.safetix.CustomTabsService

class CustomTabClient : CustomTabsConnectionCallback {

    private companion object {
        private const val LOG_TAG = "CustomTabClient"
        private const val PACKAGE_NAME = "com.android.chrome"
    }

    private lateinit var context: Context
    private var customTabsService: CustomTabsService? = null
    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null

    /**
     * Get a new session and connect to @code CustomTabsEventMonitor.
     * This method resuses current existing session if having one.
     *
     * [CustomTabsSession]
     */
    private fun getSession() = customTabsClient?.let { tabsClient ->
        customTabsSession ?: tabsClient.newSession(CustomTabsEventMonitor()).also { customTabsSession = it }
    } ?: run {
        // With no connected client there is no session, and a stale session is dropped, so callers
        // get null and the tab opens without one.
        customTabsSession = null
        customTabsSession
    }

    /**
     * Bind the CustomTabsService
     */
    fun bind(activity: Activity) {
        FS.log_i(LOG_TAG, "Binding to activity: ${activity.componentName}")
        // Only the application context is kept, so the client can outlive the activity passed in.
        context = activity.applicationContext

        // Do not re-bind the service if it's already bound.
        if (customTabsClient != null)
            return

        customTabsService = CustomTabsService(this)
        CustomTabsClient.bindCustomTabsService(activity, PACKAGE_NAME, customTabsService!!)
    }

    /**
     * On connection to CustomTabsService, warmup will be initiated for calling anchors.
     */
    override fun onConnect(client: CustomTabsClient) {
        FS.log_i(LOG_TAG, "Connecting to customTabsClient")
        customTabsClient = client
        // Initialize for faster URL loader
        client.warmup(0L)
    }

    /**
     * on disconnect from CustomTabsService
     */
    override fun onDisconnect() {
        FS.log_i(LOG_TAG, "Disconnecting from customTabsClient")
        customTabsClient = null
        // The session belongs to the lost client, so it is cleared with it; getSession will open a
        // new one after the next onConnect.
        customTabsSession = null
    }

    /**
     * Open CustomTab with url.
     */
    fun openCustomTabWithUrl(activity: Activity, url: String) {
        CustomTabsIntent.Builder(getSession()).build().run {
            try {
                launchUrl(activity, Uri.parse(url).also {
                    // Setting the package on the intent sends the URL to the browser named in
                    // PACKAGE_NAME instead of letting the system pick a handler.
                    intent.`package` = PACKAGE_NAME
                })
            } catch (e: Exception) {
                Log.d(LOG_TAG, e.toString())
                Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * CustomTabs shuold be unbinded when app leaves
     */
    fun unbind(activity: Activity) {
        FS.log_i(LOG_TAG, "Unbinding from activity: ${activity.componentName}")
        if (customTabsService == null)
            return
        // Unbinding with an activity other than the one used in bind may not match the original
        // binding.
        activity.unbindService(customTabsService as CustomTabsService)
        customTabsClient = null
        customTabsSession = null
        customTabsService = null
    }
}
