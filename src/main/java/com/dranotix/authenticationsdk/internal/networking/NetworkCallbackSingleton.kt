/*
 * Holds one shared SdkNetworkCallback instance, created when the object first loads.
 */
package com.dranotix.authenticationsdk.internal.networking

internal object NetworkCallbackSingleton {
    internal var networkCallback: InternetMonitor.SdkNetworkCallback = InternetMonitor.SdkNetworkCallback()
}
