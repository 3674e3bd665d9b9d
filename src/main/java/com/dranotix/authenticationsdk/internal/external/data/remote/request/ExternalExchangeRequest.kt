/*
 * Holds the one field sent in the exchange request body, serialized as externalIdToken.
 */
package com.dranotix.authenticationsdk.internal.external.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExternalExchangeRequest(
    @Json(name = "externalIdToken")
    val externalIdToken: String
)
