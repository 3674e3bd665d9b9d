/*
 * Outcome of classifying browsers: Custom Tabs-capable apps found, browsers lacking Custom Tabs
 * support, or no browsers at all.
 */
package com.dranotix.tickets.util

import android.content.pm.ResolveInfo

sealed class WebBrowserAppTypes {
    data class CustomTabCompatibleAppsAvailable(
        val packageNames: List<ResolveInfo>
    ) : WebBrowserAppTypes()

    object NoCustomTabCompatibleAppsAvailable : WebBrowserAppTypes()
    object NoWebBrowserAppsAvailable : WebBrowserAppTypes()
}
