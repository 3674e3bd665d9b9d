/*
 * Exchanges an authorization code for a SportXR token after checking the returned state. Any token
 * obtained is saved under AuthSource.SPORTXR before it is returned. The repository and the saver
 * are declared as interface properties, and Impl receives both by injection.
 */
package com.dranotix.authenticationsdk.internal.sportxr.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.internal.login.domain.AuthDataSaver
import com.dranotix.authenticationsdk.internal.sportxr.data.SportXRLoginRepository
import javax.inject.Inject

interface SportXRTokenFetcher {
    val repository: SportXRLoginRepository
    suspend fun fetchToken(
        returnedState: String,
        originalState: String,
        originalCodeVerifier: String,
        code: String
    ): AuthToken?

    val authDataSaver: AuthDataSaver

    class Impl @Inject constructor(
        override val repository: SportXRLoginRepository,
        override val authDataSaver: AuthDataSaver
    ) : SportXRTokenFetcher {

        override suspend fun fetchToken(
            returnedState: String,
            originalState: String,
            originalCodeVerifier: String,
            code: String
        ): AuthToken? {
            // The code is only exchanged when the returned state matches the one that was sent
            if (!originalState.isNullOrBlank() && returnedState == originalState) {
                // Example: with originalState "abc" and returnedState "abc", the repository is
                // called. A blank originalState, or a returnedState of "abd", skips the call and
                // yields null.
                repository.fetchToken(code, originalCodeVerifier)
                    ?.let { authToken ->
                        authDataSaver.save(AuthSource.SPORTXR, authToken)
                        return authToken
                    }
            }
            // A null from the repository also falls through to here, and nothing is saved.
            return null
        }

    }

}
