package com.dranotix.authenticationsdk

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JsonResponse Class to parse the Login response
 */
@JsonClass(generateAdapter = true)
class FederatedLoginResponse(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "refresh_token") val refreshToken: String,
        @Json(name = "expires_in") val expiresAt: Long)
