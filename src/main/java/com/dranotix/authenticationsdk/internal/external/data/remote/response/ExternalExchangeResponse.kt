/*
 * Models the whole exchange reply. Both host and archtics are non-null with no defaults, so each
 * must be present.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalExchangeResponse(
    @Json(name = "host")
    val host: ExternalHostResponse,
    @Json(name = "archtics")
    val archtics: ExternalArchticsResponse
)
