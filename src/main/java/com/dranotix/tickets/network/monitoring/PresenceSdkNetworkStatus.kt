/*
 * Mutable connected flag shared by the callback and connectivity manager.
 */
package com.dranotix.tickets.network.monitoring

data class PresenceSdkNetworkStatus(var isConnected: Boolean)
