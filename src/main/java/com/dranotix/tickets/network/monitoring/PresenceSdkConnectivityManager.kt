package com.dranotix.tickets.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

/**
 * Wraps the platform ConnectivityManager around one shared callback and status object;
 * networkRequest is held but not used by these calls.
 */
class PresenceSdkConnectivityManager(
    private val networkStatus: PresenceSdkNetworkStatus,
    private val networkCallback: PresenceSdkNetworkCallback,
    private val networkRequest: NetworkRequest
) {

    //Gets the ConnectivityManager object using context
    private fun getConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    //Proxies to internal networkStatus object to get internet connected status
    fun isConnectedToNetwork() =
        networkStatus.isConnected

    //Register the created network callback
    fun registerNetworkCallback(context: Context) =
        getConnectivityManager(context).registerDefaultNetworkCallback(networkCallback)

    //Stop listening for network status changes
    fun unRegisterNetworkCallback(context: Context) =
        getConnectivityManager(context).unregisterNetworkCallback(networkCallback)
}
