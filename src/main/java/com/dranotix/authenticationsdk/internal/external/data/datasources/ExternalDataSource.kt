/*
 * Declares the single suspending call that exchanges an externally issued token, together with the
 * caller's context values, for a list of AuthSource and AuthToken pairs.
 */
package com.dranotix.authenticationsdk.internal.external.data.datasources

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken


internal interface ExternalDataSource {
    suspend fun loginWithExternalToken(
        backendType: String,
        language: String,
        clientId: String,
        placementId: String,
        integratorId: String,
        externalToken: String,
        createExternalGuestUser: Boolean
    ): List<Pair<AuthSource, AuthToken>>
}
