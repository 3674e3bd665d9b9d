/*
 * onConnect hands over the connected client; onDisconnect carries nothing, so releasing any kept
 * client is the listener's job.
 */
package com.dranotix.tickets.safetix

import androidx.browser.customtabs.CustomTabsClient

/**
 * Told when the Custom Tabs service connects or disconnects.
 */
interface CustomTabsConnectionCallback {
    fun onConnect(client: CustomTabsClient)
    fun onDisconnect()
}
