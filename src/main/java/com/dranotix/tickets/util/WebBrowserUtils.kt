package com.dranotix.tickets.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

/**
 * Classifies the installed web browser apps by their Custom Tabs support.
 */
fun Context.getInstalledWebBrowserAppTypes(): WebBrowserAppTypes {

    // Get web-browser-supporting activities
    val webBrowsingActivities = getWebBrowserActivities()

    // Return early if no web browser activities exist
    if (webBrowsingActivities.isEmpty()) return WebBrowserAppTypes.NoWebBrowserAppsAvailable

    // Filter web-browser-supporting activities based on existence of Custom Tabs support
    val customTabCompatibleApps = getPackagesSupportingCustomTabs(webBrowsingActivities)

    // When browsers exist but none offers a Custom Tabs service, the result is kept apart from
    // having no browsers at all.
    return if (customTabCompatibleApps.isEmpty()) WebBrowserAppTypes.NoCustomTabCompatibleAppsAvailable
    else WebBrowserAppTypes.CustomTabCompatibleAppsAvailable(
        packageNames = customTabCompatibleApps
    )
}

/**
 * Returns the given activities whose packages provide a Custom Tabs service.
 */
fun Context.getPackagesSupportingCustomTabs(
    activities: List<ResolveInfo>
): ArrayList<ResolveInfo> {

    // Keeps the input order. If a package has several browser activities, each one is added.
    val packagesSupportingCustomTabs = arrayListOf<ResolveInfo>()

    for (resolveInfo in activities) {
        val serviceIntent = Intent()
        // The Custom Tabs service action. A package counts only if it resolves a service for this
        // action.
        serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
        serviceIntent.`package` = resolveInfo.activityInfo.packageName

        // Check if package supports Custom Tabs
        val hasServiceResponsible =
            packageManager.resolveService(serviceIntent, 0) != null

        if (hasServiceResponsible) {
            packagesSupportingCustomTabs.add(resolveInfo)
        }
    }

    return packagesSupportingCustomTabs
}

/**
 * Looks at the installed packages and returns a list of web browser apps.
 */
fun Context.getWebBrowserActivities(): List<ResolveInfo> {
    // A bare http URI with an empty host matches apps that handle web links in general, not one
    // site.
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))

    // Flags are 0, so the result is not limited to the default handler. On Android 11 and later,
    // package visibility rules can hide apps from this query.
    return packageManager
        .queryIntentActivities(activityIntent, 0)
}
