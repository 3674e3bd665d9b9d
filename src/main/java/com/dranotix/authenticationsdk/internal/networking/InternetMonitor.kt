package com.dranotix.authenticationsdk.internal.networking

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import timber.log.Timber

internal interface InternetMonitor {

    class SdkNetworkCallback : ConnectivityManager.NetworkCallback(), InternetMonitor {

        private val networks = mutableMapOf<Network, Network>()

        /**
         * True while at least one network has reported internet capability and has not since been
         * lost or forgotten.
         */
        override fun isConnectionAvailable() = networks.isNotEmpty()

        /** Drops the networks seen so far, for a registration that starts afresh. */
        fun forgetNetworks() = networks.clear()

        override fun onLost(network: Network) {
            super.onLost(network)
            Timber.i("on Lost connection $network")
            networks.remove(network)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)

            // Networks are only added on capability changes; a network that loses internet
            // capability stays in the map until onLost.
            if (networkCapabilities
                    .hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ) {
                Timber.i("onCapabilitiesChanged connection")
                networks[network] = network
            }
        }
    }
    fun isConnectionAvailable(): Boolean
}
