/*
 * Fetches SportXR member details on the IO dispatcher. The stored SportXR access token for the API
 * key is wrapped as a single SPORTXR header set and handed to the user details repository, whose
 * result is returned unchanged. When no token is stored, the repository is not called at all and
 * an error is returned instead.
 */
package com.dranotix.authenticationsdk.internal.sportxr.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.Either
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository
import com.dranotix.authenticationsdk.internal.userDetails.domain.UserDetailsFetcher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class SportXRUserDetailsFetcher @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    private val authRepository: AuthRepository,
    @Qualifiers.ApiKey private val apiKey: String,
) : UserDetailsFetcher {
    override suspend fun fetch(memberId: String): Either<com.dranotix.authenticationsdk.Error, TMMemberInfo> =
        withContext(Dispatchers.IO) {
            // With no stored token both let blocks are skipped and the elvis branch below returns
            // an Either.Error holding a default-constructed Error.
            authRepository.getAuthData(apiKey, AuthSource.SPORTXR, AuthRepository.AuthType.ACCESS_TOKEN)
                ?.let { token ->
                    listOf(
                        UserDetailsRepository.HeaderData(
                            UserDetailsRepository.HeaderData.BackendType.SPORTXR,
                            mapOf("access-token-sportxr" to token),
                            null,
                        ),
                    )
                }
                ?.let { userDetailsRepository.fetchDetails(it) }
                ?: Either.Error(com.dranotix.authenticationsdk.Error()).also {
                    Timber.i("Token null")
                }
        }
}
