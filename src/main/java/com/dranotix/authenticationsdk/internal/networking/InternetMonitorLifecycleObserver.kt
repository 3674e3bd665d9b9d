package com.dranotix.authenticationsdk.internal.networking

import android.net.ConnectivityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

internal class InternetMonitorLifecycleObserver(
    private val networkCallback: InternetMonitor.SdkNetworkCallback,
    private val connectivityManager: ConnectivityManager,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.i("onResume $owner")
        // Registered on resume and unregistered on pause, so monitoring runs only while the owner
        // is in the foreground and each register is paired with one unregister. A loss while
        // unregistered is never delivered, so the networks seen before are forgotten; registering
        // reports the current default network anew.
        networkCallback.forgetNetworks()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.i("onPause $owner")
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
