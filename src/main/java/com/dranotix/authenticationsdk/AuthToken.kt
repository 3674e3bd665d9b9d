/*
 * Common token model, read from JSON through a Moshi-generated adapter, that the companion's
 * factories build from federated-login, SportXR and external-exchange responses. toTMAuthToken
 * converts it to the internal TMAuthToken shape, keeping only the access token, id token, HMAC
 * user id and do-not-sell flag. Each factory fills fields its source lacks with defaults, so
 * refreshToken and idToken may be null and hmacUserId is null in every factory result.
 */
package com.dranotix.authenticationsdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranotix.authenticationsdk.internal.external.TMAuthToken
import com.dranotix.authenticationsdk.internal.external.data.remote.response.ExternalExchangeResponse

/**
 * [AuthToken] Common model class to define the authorization token
 * @param accessToken: The authorization accessToken
 * @param refreshToken: The authorization refreshToken
 * @param idToken : The id token, when the source provides one
 * @property hmacUserId: HMAC user id
 * @property doNotSell: do-not-sell flag of the user
 * @property expiresAt: When this access token will be expired
 * @property isExternalToken: true if this is an external token
 */
@JsonClass(generateAdapter = true)
class AuthToken(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "refreshToken") val refreshToken: String? = null,
    @Json(name = "idToken") val idToken: String? = null,
    @Json(name = "hmacUserId") val hmacUserId: String? = null,
    @Json(name = "doNotSell") val doNotSell: Boolean = false,
    @Json(name = "expiresAt") val expiresAt: Long,
    @Json(name = "isExternalToken") val isExternalToken: Boolean = false,
) {
    /**
     * Leaves out refreshToken, expiresAt and isExternalToken, so those cannot be recovered from
     * the result.
     */
    internal fun toTMAuthToken(): TMAuthToken {
        return TMAuthToken(
            accessToken = accessToken,
            idToken = idToken,
            hmacUserId = hmacUserId,
            doNotSell = doNotSell
        )
    }

    companion object {
        /**
         * Federated logins give no id token, so idToken is set to an empty string rather than
         * null, and isExternalToken stays false.
         */
        internal fun fromFederatedToken(federatedLoginResponse: FederatedLoginResponse): AuthToken {
            return AuthToken(
                accessToken = federatedLoginResponse.accessToken,
                refreshToken = federatedLoginResponse.refreshToken,
                idToken = "",
                hmacUserId = null,
                doNotSell = false,
                expiresAt = federatedLoginResponse.expiresAt,
            )
        }

        /**
         * Copies the SportXR access, refresh and id tokens plus the expiry; the user id and
         * do-not-sell flag get fixed defaults.
         */
        internal fun fromSportXRToken(sportXRToken: SportXRToken): AuthToken {
            return AuthToken(
                accessToken = sportXRToken.accessToken,
                refreshToken = sportXRToken.refreshToken,
                idToken = sportXRToken.idToken,
                hmacUserId = null,
                doNotSell = false,
                expiresAt = sportXRToken.expiresAt
            )
        }

        /**
         * Yields zero, one or two pairs, ARCHTICS before HOST, each tagged with the caller's
         * isExternalToken flag; neither entry gets a refresh token.
         */
        internal fun fromExternalAuthToken(
            externalExchangeResponse: ExternalExchangeResponse,
            isExternalToken: Boolean,
        ): List<Pair<AuthSource, AuthToken>> {
            val listOfPairs = mutableListOf<Pair<AuthSource, AuthToken>>()

            // A null or empty access token skips that source; for example, an Archtics token "abc"
            // with an empty Host token gives just one ARCHTICS pair.
            if (externalExchangeResponse.archtics.accessToken.isNullOrEmpty().not()) {
                listOfPairs.add(
                    Pair(
                        AuthSource.ARCHTICS,
                        AuthToken(
                            accessToken = externalExchangeResponse.archtics.accessToken.orEmpty(),
                            idToken = externalExchangeResponse.archtics.idToken,
                            expiresAt = externalExchangeResponse.archtics.expiresAt,
                            isExternalToken = isExternalToken,
                        )
                    )
                )
            }

            // Host entries carry no id token, unlike the Archtics entry above.
            if (externalExchangeResponse.host.accessToken.isNullOrEmpty().not()) {
                listOfPairs.add(
                    Pair(
                        AuthSource.HOST,
                        AuthToken(
                            accessToken = externalExchangeResponse.host.accessToken.orEmpty(),
                            expiresAt = externalExchangeResponse.host.expiresAt,
                            isExternalToken = isExternalToken,
                        )
                    )
                )
            }

            return listOfPairs.toList()
        }
    }
}
