/*
 * Holds the status text and numeric status of a logout reply, both nullable and read from JSON.
 */
package com.dranotix.authenticationsdk.internal.modernaccounts.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LogoutResponse(
    @Json(name = "statusCode") val statusCode: String?,
    @Json(name = "statusCodeValue") val statusCodeValue: Int?
)
