/*
 * Holds nullable token data for three groups (archtics, host and mfx), each with an access token,
 * a refresh token and an expiration, plus an archtics member id. The companion object defines one
 * string key per property, and the class itself does not read these keys.
 */
package com.dranotix.authenticationsdk.internal.login.data.migration

data class OldPSDKTokens(
    val archticsMemberId: String?,
    val archticsAccessToken: String?,
    val archticsRefreshToken: String?,
    val archticsAccessTokenExpiration: Long?,
    val hostAccessToken: String?,
    val hostRefreshAccessToken: String?,
    val hostAccessTokenExpiration: Long?,
    val mfxAccessToken: String?,
    val mfxRefreshAccessToken: String?,
    val mfxAccessTokenExpiration: Long?
) {

    /**
     * Key names do not always match property names: hostRefreshAccessToken pairs with
     * HOST_REFRESH_TOKEN, and mfxRefreshAccessToken pairs with MFX_REFRESH_TOKEN.
     */
    companion object {
        internal const val ARCHTICS_MEMBER_ID = "archtics_member_id"
        internal const val ARCHTICS_ACCESS_TOKEN = "archtics_access_token"
        internal const val ARCHTICS_REFRESH_TOKEN = "archtics_refresh_token"
        internal const val ARCHTICS_ACCESS_TOKEN_EXPIRATION = "archtics_access_token_expiration"

        internal const val HOST_ACCESS_TOKEN = "host_access_token"
        internal const val HOST_REFRESH_TOKEN = "host_refresh_token"
        internal const val HOST_ACCESS_TOKEN_EXPIRATION = "host_access_token_expiration"

        internal const val MFX_ACCESS_TOKEN = "mfx_access_token"
        internal const val MFX_REFRESH_TOKEN = "mfx_refresh_token"
        internal const val MFX_ACCESS_TOKEN_EXPIRATION = "mfx_access_token_expiration"
    }
}
