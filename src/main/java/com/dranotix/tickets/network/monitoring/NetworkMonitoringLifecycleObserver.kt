/*
 * Ties network monitoring to a lifecycle: the shared callback is registered with the system when
 * the owner is created and unregistered when it is destroyed.
 */
package com.dranotix.tickets.network.monitoring

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NetworkMonitoringLifecycleObserver(
    private val context: Context,
    private val connectivityManager: PresenceSdkConnectivityManager
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        connectivityManager.registerNetworkCallback(context)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Pairs with the registration in onCreate, so status updates stop once the owner is gone.
        connectivityManager.unRegisterNetworkCallback(context)
    }
}
