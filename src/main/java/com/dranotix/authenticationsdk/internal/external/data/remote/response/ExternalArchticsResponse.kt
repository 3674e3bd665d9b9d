/*
 * Holds the archtics part of the exchange reply. Every field is optional: missing tokens stay null
 * and a missing expiresAt becomes -1.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalArchticsResponse(
    @Json(name = "idToken")
    val idToken: String? = null,
    @Json(name = "accessToken")
    val accessToken: String? = null,
    @Json(name = "expiresAt")
    val expiresAt: Long = -1
)
