/*
 * Logs each Custom Tabs navigation event to FullStory under a fixed tag as a readable label; the
 * extras bundle is ignored.
 */
package com.dranotix.tickets.safetix

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import com.fullstory.FS

class CustomTabsEventMonitor : CustomTabsCallback() {
    private companion object {
        const val LOG_TAG = "CustomTabsEventMonitor"
    }

    /**
     * Codes other than the six known constants map to "Unknown Event" rather than failing.
     */
    private fun eventToString(navigationEvent: Int) = when (navigationEvent) {
        NAVIGATION_STARTED -> "Navigation Started"
        NAVIGATION_FINISHED -> "Navigation Finished"
        NAVIGATION_FAILED -> "Navigation Failed"
        NAVIGATION_ABORTED -> "Navigation Aborted"
        TAB_SHOWN -> "Tab Shown"
        TAB_HIDDEN -> "Tab Hidden"
        else -> "Unknown Event"
    }

    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
        FS.log_i(LOG_TAG, eventToString(navigationEvent))
    }
}
