/*
 * Callback pair through which a Custom Tabs service connection reports a connected client and,
 * later, its loss.
 */
package com.dranotix.authenticationsdk.internal.customtabs

import androidx.browser.customtabs.CustomTabsClient

/**
 * Told when the Custom Tabs service connects or disconnects.
 */
internal interface CustomTabsConnectionCallback {
    fun onConnect(client: CustomTabsClient)
    fun onDisconnect()
}
