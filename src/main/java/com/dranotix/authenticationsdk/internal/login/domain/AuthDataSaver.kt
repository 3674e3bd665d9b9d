/*
 * Writes an AuthToken to AuthRepository, one entry per AuthType, keyed by the consumer key and
 * source. save goes through every AuthType and picks a value for each. Missing token fields fall
 * back to an empty string, false, or a duration of -1. MFA_DVT is skipped. The expiration entry
 * comes from computeTokenExpirationTime, which subtracts a safety buffer and stores epoch seconds.
 */
package com.dranotix.authenticationsdk.internal.login.domain


import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.AuthToken
import com.dranotix.authenticationsdk.internal.di.Qualifiers
import com.dranotix.authenticationsdk.internal.login.data.AuthRepository

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class AuthDataSaver @Inject constructor(
    private val authRepository: AuthRepository,
    @Qualifiers.ApiKey private val consumerKey: String
) {
    @VisibleForTesting
    internal fun computeTokenExpirationTime(
        now: LocalDateTime = LocalDateTime.now(),
        tokenDuration: Long,
        isExternalToken: Boolean?
    ): Long {
        // The buffer is 300 seconds for durations of at least 900 and 60 seconds otherwise. For
        // example, 3600 gives 300 and 600 gives 60.
        val bufferTime: Int = if (tokenDuration >= 900L) {
            300
        } else {
            60
        }
        if (isExternalToken == true) {
            // For external tokens, tokenDuration is an absolute time in epoch milliseconds, not a
            // length of time. It becomes local time in the system zone, the buffer is subtracted,
            // and the result is encoded with ZoneOffset.UTC, the same encoding the other branch
            // applies to LocalDateTime.now().
            val instant = Instant.ofEpochMilli(tokenDuration)
            val dateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
            return dateTime.minusSeconds(bufferTime.toLong()).toEpochSecond(ZoneOffset.UTC)
        } else {
            // In some case there can be a weird edge case where the expire time of the access token could be shorter the buffer time
            val duration = tokenDuration - bufferTime
            // A duration of 3600 gives 3300 seconds from now. A duration of 100 gives 40, which is
            // raised to the 60-second minimum.
            val secondsUntilExpiry =
                duration.coerceAtLeast(60L)
            return now
                .plusSeconds(secondsUntilExpiry)
                .toEpochSecond(ZoneOffset.UTC)
        }
    }

    fun save(source: AuthSource, authToken: AuthToken?) {

        // Each branch assigns authTypeValue exactly once, so the val is definitely set before it
        // is read below.
        AuthRepository.AuthType.values().forEach {
            val authTypeValue: AuthTypeValue?
            when (it) {
                AuthRepository.AuthType.ACCESS_TOKEN -> {
                    authTypeValue = AuthTypeValue(it, authToken?.accessToken ?: "")
                }
                AuthRepository.AuthType.ACCESS_TOKEN_EXPIRATION -> {
                    val expirationTime = computeTokenExpirationTime(
                        tokenDuration = authToken?.expiresAt ?: -1,
                        isExternalToken = authToken?.isExternalToken
                    )
                    authTypeValue = AuthTypeValue(it, expirationTime)
                }
                AuthRepository.AuthType.REFRESH_TOKEN -> {
                    authTypeValue =
                        AuthTypeValue(it, authToken?.refreshToken ?: "")
                }
                AuthRepository.AuthType.DO_NOT_SELL -> {
                    authTypeValue =
                        AuthTypeValue(it, authToken?.doNotSell ?: false)
                }
                AuthRepository.AuthType.HMAC_ID -> {
                    authTypeValue = AuthTypeValue(it, authToken?.hmacUserId ?: "")
                }
                AuthRepository.AuthType.ID_TOKEN -> {
                    authTypeValue = AuthTypeValue(it, authToken?.idToken ?: "")
                }
                AuthRepository.AuthType.MFA_DVT -> {
                    // A null here means save never writes MFA_DVT, so any earlier stored value is
                    // left unchanged.
                    authTypeValue = null
                }
            }
            authTypeValue?.let {
                authRepository.saveAuthData(
                    consumerKey,
                    source,
                    authTypeValue.authType,
                    authTypeValue.value
                )
            }
        }
    }

    /**
     * The value is a String, Long or Boolean, depending on the AuthType, and is passed to
     * saveAuthData as Any.
     */
    private class AuthTypeValue(val authType: AuthRepository.AuthType, val value: Any)
}
