/*
 * Context helpers shared by the SDK. They find the hosting activity, build the User-Agent header,
 * and run an action only when online. Each extension has a plain twin under its own JVM name.
 */
package com.dranotix.tickets.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.widget.Toast
import com.dranotix.tickets.R
import com.dranotix.tickets.network.TmxNetworkUtil
import com.dranotix.tickets.util.CommonUtils

/**
 * The activity behind this context, unwrapping context wrappers; null when there is none.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        // An application context ends the walk, because its base is not a wrapper, and gives null.
        context = context.baseContext
    }
    return null
}

/**
 * The User-Agent the SDK sends: the host app, the SDK version and the device.
 */
fun buildUserAgent(context: Context): String =
    "${context.packageName} TicketsSDK/${CommonUtils.getPsdkVersionString()} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

fun MutableMap<String, String>.appendUserAgent(context: Context) {
    // Overwrites any User-Agent the map already holds.
    this["User-Agent"] = buildUserAgent(context)
}

/**
 * The extension and this twin would compile to the same static signature, so the twin needs its
 * own JVM name.
 */
@JvmName("appendUserAgentTo")
fun appendUserAgent(headers: MutableMap<String, String>, context: Context) = headers.appendUserAgent(context)

/**
 * Runs [block] when the device is online; otherwise tells the user there is no connection.
 */
fun Context.isDeviceConnected(block: () -> Unit) {
    // The block runs synchronously and only when online. Offline it is never run, and only the
    // short toast appears.
    if (TmxNetworkUtil.isDeviceConnected()) {
        block()
    } else {
        Toast.makeText(this, R.string.tickets_banner_no_connection, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Same JVM signature clash as appendUserAgentTo.
 */
@JvmName("isDeviceConnectedThen")
fun isDeviceConnected(context: Context, block: () -> Unit) = context.isDeviceConnected(block)
