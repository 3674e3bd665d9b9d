/*
 * Describes an error either parsed from a server JSON body or built from a code and message.
 * Instances are handed on to HandlerErrorResponse.
 */
package com.dranotix.tickets.common

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * An error the SDK reports through [HandlerErrorResponse]: a status or error code, its text and,
 * from a server body, the listed errors.
 */
data class ErrorResponse(
    @SerializedName("status") val statusCode: Double?,
    @SerializedName("description") val description: String?,
    @SerializedName("errors") val errors: List<Error>? = null
) {
    constructor(code: Int, message: String?) : this(code.toDouble(), message)

    data class Error(
        @SerializedName("title") val title: String?,
        @SerializedName("code") val code: Double?,
        @SerializedName("detail") val detail: String?
    )

    companion object {
        fun errorFromJson(json: String): ErrorResponse? =
            try {
                // Any parse exception, such as malformed JSON, gives null instead of throwing.
                Gson().fromJson(json, ErrorResponse::class.java)
            } catch (e: Exception) {
                null
            }
    }
}
