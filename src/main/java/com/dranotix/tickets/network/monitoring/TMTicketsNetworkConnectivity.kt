/*
 * Singleton that wires one shared status, callback and connectivity manager together and hands out
 * lifecycle observers for them. Asking for an observer first seeds the status from the system's
 * active network; after that, callback events keep it current.
 */
package com.dranotix.tickets.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

object TMTicketsNetworkConnectivity {

    /**
     * Reports connected until an observer is first requested.
     */
    private val networkStatus = PresenceSdkNetworkStatus(true)

    private val networkCallback = PresenceSdkNetworkCallback(networkStatus)

    private val networkRequest: NetworkRequest = NetworkRequest.Builder().build()

    val connectivityManager = PresenceSdkConnectivityManager(networkStatus, networkCallback, networkRequest)

    fun getNetworkMonitoringLifeCycleObserver(context: Context): NetworkMonitoringLifecycleObserver {
        networkStatus.isConnected = isNetworkConnected(context)
        return NetworkMonitoringLifecycleObserver(context, connectivityManager)
    }

    private fun isNetworkConnected(context: Context): Boolean {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { connectivity ->
            connectivity.activeNetworkInfo?.let { networkInfo ->
                return networkInfo.isConnectedOrConnecting
            }
        }
        // Reached when the service or an active network is unavailable.
        return false
    }
}
