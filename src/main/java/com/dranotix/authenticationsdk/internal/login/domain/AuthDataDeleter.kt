/*
 * Clears stored auth data. delete removes every AuthType for one source under the injected
 * consumer key, and deleteAll hands off to the repository's clearAll.
 */
package com.dranotix.authenticationsdk.internal.login.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import javax.inject.Inject

class AuthDataDeleter @Inject constructor(
    private val authRepository: AuthRepository,
    @Qualifiers.ApiKey private val consumerKey: String,
) {

    fun delete(source: AuthSource) {
        // Walks all AuthType values, including any the saver skips.
        AuthRepository.AuthType.values().forEach {
            authRepository.clearAuthData(consumerKey, source, it)
        }
    }

    fun deleteAll() {
        authRepository.clearAll()
    }
}
