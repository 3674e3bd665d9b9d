/*
 * Builds per-backend request headers from stored auth data and asks the user-details repository to
 * fetch member info. fetch runs on the IO dispatcher and reads an access token and an HMAC id for
 * each of three auth sources, keyed by the injected API key. It fails early when no token is
 * usable. Otherwise it adds one HeaderData for each source with a non-null token, in the order
 * host, Archtics, MFX, and returns the repository's result unchanged.
 */
package com.dranotix.authenticationsdk.internal.userDetails.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.Either
import com.dranotix.authenticationsdk.Error
import com.dranotix.authenticationsdk.TMMemberInfo
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository
import com.dranotix.authenticationsdk.internal.userDetails.data.UserDetailsRepository.HeaderData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserDetailsFetcherImpl @Inject constructor(
    private val userDetailsRepository: UserDetailsRepository,
    private val authRepository: AuthRepository,
    @Qualifiers.ApiKey private val apiKey: String
) : UserDetailsFetcher {

    @Suppress("LongMethod")
    override suspend fun fetch(memberId: String): Either<Error, TMMemberInfo> = withContext(Dispatchers.IO) {
        val hostAccessToken =
            authRepository.getAuthData(apiKey, AuthSource.HOST, AuthRepository.AuthType.ACCESS_TOKEN)
        val hostHmacId =
            authRepository.getAuthData(apiKey, AuthSource.HOST, AuthRepository.AuthType.HMAC_ID)
        val archticsAccessToken =
            authRepository.getAuthData(apiKey, AuthSource.ARCHTICS, AuthRepository.AuthType.ACCESS_TOKEN)
        val archticsHmacId =
            authRepository.getAuthData(apiKey, AuthSource.ARCHTICS, AuthRepository.AuthType.HMAC_ID)
        val microfluxAccessToken =
            authRepository.getAuthData(apiKey, AuthSource.MFX, AuthRepository.AuthType.ACCESS_TOKEN)
        val microfluxHmacId =
            authRepository.getAuthData(apiKey, AuthSource.MFX, AuthRepository.AuthType.HMAC_ID)
        // Returns a plain Error only when every token is null or blank. For example, host blank,
        // Archtics null and MFX blank gives the error, while any one non-blank token lets the call
        // continue.
        if ((hostAccessToken == null || hostAccessToken.isBlank()) &&
            (microfluxAccessToken == null || microfluxAccessToken.isBlank()) &&
            (archticsAccessToken == null || archticsAccessToken.isBlank())
        ) {
            return@withContext Either.Error(Error())
        }
        val headers = mutableListOf<HeaderData>()
        // These checks test only for null, so a blank but non-null token still gets a header entry
        // once another source has passed the guard above.
        if (hostAccessToken != null) {
            headers.add(
                HeaderData(
                    HeaderData.BackendType.HOST,
                    mapOf("Access-Token-Host" to hostAccessToken),
                    hostHmacId
                )
            )
        }
        if (archticsAccessToken != null) {
            val data = mutableMapOf("Access-Token-Archtics" to archticsAccessToken)
            // member-id is sent only with Archtics and only for a non-empty id; a null HMAC id is
            // passed through as is.
            if (memberId.isNotEmpty()) {
                data["member-id"] = memberId
            }
            headers.add(
                HeaderData(
                    HeaderData.BackendType.ARCHTICS,
                    data,
                    archticsHmacId
                )
            )
        }
        if (microfluxAccessToken != null) {
            headers.add(
                HeaderData(
                    HeaderData.BackendType.MICROFLEX,
                    mapOf("Access-Token-MFX" to microfluxAccessToken),
                    microfluxHmacId
                )
            )
        }
        userDetailsRepository.fetchDetails(headers)
    }
}
