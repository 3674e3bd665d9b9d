/*
 * Reports whether the device has a network that is connected or connecting, using the
 * ConnectivityManager's active network info.
 */
package com.dranotix.authenticationsdk.internal.networking

import android.content.Context
import android.net.ConnectivityManager

internal object NetworkUtils {
    fun isInternetConnected(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.run {
            // If the service is missing or there is no active network, result stays false.
            result = activeNetworkInfo?.isConnectedOrConnecting == true
        }
        return result
    }
}
