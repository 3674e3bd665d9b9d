/*
 * Relays Custom Tabs service connection changes to a CustomTabsConnectionCallback. On connect, the
 * client is passed to onConnect, and on disconnect, onDisconnect is called.
 */
package com.dranotix.tickets.safetix

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

internal class CustomTabsService(private val customTabsConnectionCallback: CustomTabsConnectionCallback) : CustomTabsServiceConnection() {

    private var connectionCallback: WeakReference<CustomTabsConnectionCallback>? = WeakReference(customTabsConnectionCallback)

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        // Forwarding happens only while the weak reference still yields the callback; the call
        // itself goes through the constructor reference.
        if (connectionCallback?.get() != null) {
            customTabsConnectionCallback.onConnect(client)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        if (connectionCallback?.get() != null) {
            customTabsConnectionCallback.onDisconnect()
        }
    }
}
