/*
 * Builds the app's Volley queues and answers connectivity checks. initializeRequestQueue prefers
 * an HTTP stack built on the TLS socket factory. isDeviceConnected asks the system connectivity
 * monitor, unless a test has switched the network off through testDisableNetwork.
 */
package com.dranotix.tickets.network

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.dranotix.tickets.entry.http.TLSSocketFactory
import com.dranotix.tickets.network.monitoring.TMTicketsNetworkConnectivity
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

object TmxNetworkUtil {
    /**
     * Set only through testDisableNetwork. While it is true, isDeviceConnected reports false
     * without asking the monitor.
     */
    private var isNetworkDisabled = false

    @JvmStatic
    fun initializeRequestQueue(context: Context): RequestQueue {
        return try {
            // The queue is built on the application context rather than the caller's context.
            Volley.newRequestQueue(
                context.applicationContext,
                HurlStack(null, TLSSocketFactory())
            )
        } catch (e: NoSuchAlgorithmException) {
            // If building the TLS socket factory fails with either exception, the queue falls back
            // to Volley's default stack.
            Volley.newRequestQueue(context.applicationContext)
        } catch (e: KeyManagementException) {
            Volley.newRequestQueue(context.applicationContext)
        }
    }

    @JvmStatic
    fun isDeviceConnected(): Boolean {
        return if (isNetworkDisabled) {
            false
        } else {
            TMTicketsNetworkConnectivity.connectivityManager.isConnectedToNetwork()
        }
    }

    @VisibleForTesting
    fun testDisableNetwork(state: Boolean) {
        isNetworkDisabled = state
    }
}
