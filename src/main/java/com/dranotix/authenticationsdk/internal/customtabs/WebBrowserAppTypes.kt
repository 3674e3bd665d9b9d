/*
 * Sealed outcome of a browser lookup: no browser apps, Custom Tab capable apps as resolve entries,
 * or only browsers lacking Custom Tab support.
 */
package com.dranotix.authenticationsdk.internal.customtabs

import android.content.pm.ResolveInfo

internal sealed class WebBrowserAppTypes {
    object NoWebBrowserAppsAvailable : WebBrowserAppTypes()
    data class CustomTabCompatibleAppsAvailable(val packageNames: List<ResolveInfo>) : WebBrowserAppTypes()
    object NoCustomTabCompatibleAppsAvailable : WebBrowserAppTypes()
}
