/*
 * Keeps a set of networks that the system reports as having internet capability. After every event
 * it writes whether that set is non-empty into the shared status object, which the connectivity
 * manager reads.
 */
package com.dranotix.tickets.network.monitoring

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class PresenceSdkNetworkCallback(private val networkStatus: PresenceSdkNetworkStatus) : ConnectivityManager.NetworkCallback() {

    var validNetwork: MutableSet<Network> = mutableSetOf()

    //Updates the connected flag from the set of networks with internet capability
    fun checkValidNetworks() {
        networkStatus.isConnected = validNetwork.size > 0
    }

    // Tracks networks that report internet capability
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // A later capability change without internet does not drop a network already in the set;
        // only onLost removes it.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            validNetwork.add(network)
        }
        checkValidNetworks()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        // Removing a network that was never added changes nothing, and the flag is just
        // recomputed.
        validNetwork.remove(network)
        checkValidNetworks()
    }
}
