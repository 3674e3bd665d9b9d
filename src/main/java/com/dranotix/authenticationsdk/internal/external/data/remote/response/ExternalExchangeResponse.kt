package com.dranotix.authenticationsdk.internal.external.data.remote.response

import yf.Json
import yf.JsonClass

@JsonClass(generateAdapter = true)
internal data class ExternalExchangeResponse(
    @Json(name = "host")
    val host: ExternalHostResponse,
    @Json(name = "archtics")
    val archtics: ExternalArchticsResponse
)
