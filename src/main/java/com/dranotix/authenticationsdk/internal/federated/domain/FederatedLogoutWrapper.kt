/*
 * Implements LogoutWrapper for federated sign-in by deleting stored auth data for the ARCHTICS
 * source.
 */
package com.dranotix.authenticationsdk.internal.federated.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.TMApigeeConfig
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataDeleter
import com.dranotix.authenticationsdk.internal.login.domain.LogoutWrapper
import javax.inject.Inject

internal class FederatedLogoutWrapper @Inject constructor(private val authDataDeleter: AuthDataDeleter) :
    LogoutWrapper {

    override suspend fun logout(configuration: TMApigeeConfig): Boolean {
        authDataDeleter.delete(AuthSource.ARCHTICS)
        // The result is always true: the configuration is ignored, and any result from delete is
        // not used.
        return true
    }

}
