/*
 * Logs the user out of one modern-accounts backend. It reads the stored access token for that
 * backend and passes it to the shared logout repository, along with a fixed source label and the
 * configured client, placement and integrator IDs. The three implementations differ only in the
 * AuthSource they read the token under and the label string they send, so each token key and label
 * must stay paired. Each returns the repository's Boolean result unchanged.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.ModernAccountsData
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.modernaccounts.data.ModernAccountsLogoutRepository
import javax.inject.Inject

/**
 * Which backend is logged out depends on which implementation the dependency graph supplies, not
 * on an argument.
 */
interface LogoutInteractor {

    suspend fun logout(language: String): Boolean

    class LogoutInteractorMfx @Inject constructor(
        private val logoutRepository: ModernAccountsLogoutRepository,
        private val modernAccountsData: ModernAccountsData,
        private val authRepository: AuthRepository,
        @Qualifiers.ApiKey private val consumerKey: String
    ) : LogoutInteractor {
        override suspend fun logout(language: String): Boolean {
            // A missing access token becomes an empty string, so the logout request is still sent
            // rather than skipped.
            val accessToken = authRepository.getAuthData(
                consumerKey,
                AuthSource.MFX,
                AuthRepository.AuthType.ACCESS_TOKEN
            ) ?: ""

            // clientId is passed as is, while nullable placement and integrator IDs are sent as
            // empty strings when absent.
            return logoutRepository.logout(
                accessToken,
                "MICROFLEX",
                language,
                modernAccountsData.clientId,
                modernAccountsData.placementId ?: "",
                modernAccountsData.integratorId ?: ""
            )
        }
    }

    class LogoutInteractorHost @Inject constructor(
        private val logoutRepository: ModernAccountsLogoutRepository,
        private val modernAccountsData: ModernAccountsData,
        private val authRepository: AuthRepository,
        @Qualifiers.ApiKey private val consumerKey: String
    ) : LogoutInteractor {
        override suspend fun logout(language: String): Boolean {
            // The token is read under AuthSource.HOST so that it matches the "HOST" label sent
            // below.
            val accessToken = authRepository.getAuthData(
                consumerKey,
                AuthSource.HOST,
                AuthRepository.AuthType.ACCESS_TOKEN
            ) ?: ""

            return logoutRepository.logout(
                accessToken,
                "HOST",
                language,
                modernAccountsData.clientId,
                modernAccountsData.placementId ?: "",
                modernAccountsData.integratorId ?: ""
            )
        }
    }

    class LogoutInteractorArchtics @Inject constructor(
        private val logoutRepository: ModernAccountsLogoutRepository,
        private val modernAccountsData: ModernAccountsData,
        private val authRepository: AuthRepository,
        @Qualifiers.ApiKey private val consumerKey: String
    ) : LogoutInteractor {
        override suspend fun logout(language: String): Boolean {
            // The token is read under AuthSource.ARCHTICS so that it matches the "ARCHTICS" label
            // sent below.
            val accessToken = authRepository.getAuthData(
                consumerKey,
                AuthSource.ARCHTICS,
                AuthRepository.AuthType.ACCESS_TOKEN
            ) ?: ""
            return logoutRepository.logout(
                accessToken,
                "ARCHTICS",
                language,
                modernAccountsData.clientId,
                modernAccountsData.placementId ?: "",
                modernAccountsData.integratorId ?: ""
            )
        }
    }
}
