package com.dranotix.authenticationsdk

import com.squareup.moshi.Json

/**
 * Token response of the SportXR identity server.
 */
class SportXRToken(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String? = null,
    @Json(name = "id_token") val idToken: String? = null,
    @Json(name = "expires_in") val expiresAt: Long,
)
