package com.dranotix.authenticationsdk.internal.customtabs

import android.content.ComponentName

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

import java.lang.ref.WeakReference

/**
 * Service connection that forwards Custom Tabs connect and disconnect events
 * to a weakly held callback.
 *
 * The connected client can be used to create Custom Tab sessions and open custom tabs.
 * */

internal class CustomTabsService(customTabsConnectionCallback: CustomTabsConnectionCallback) :
    CustomTabsServiceConnection() {

    /**
     * Holding the callback weakly lets it be collected while the service binding stays alive;
     * events arriving afterwards are ignored.
     */
    private var connectionCallback: WeakReference<CustomTabsConnectionCallback>? = WeakReference(customTabsConnectionCallback)

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        connectionCallback?.get()?.onConnect(client)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        connectionCallback?.get()?.onDisconnect()
    }
}
