/*
 * Supplies auth tokens by blocking the calling thread on the suspend calls of the authentication
 * held by TicketsSDKSingleton. When that authentication is null, getTMAuthToken returns null and
 * getToken returns an empty string.
 */
package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.external.TMAuthToken
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import kotlinx.coroutines.runBlocking

internal class TokenGetterWithSingleton() : TokenGetter {
    override fun getTMAuthToken(clientType: AuthSource): TMAuthToken? {
        return runBlocking {
            TicketsSDKSingleton.getTMAuthentication()?.getTMAuthToken(clientType)
        }
    }

    override fun getToken(clientType: AuthSource): String {
        return runBlocking {
            TicketsSDKSingleton.getTMAuthentication()?.getToken(clientType)
                ?: ""
        }
    }
}
