/*
 * Request body for the binding call; Gson writes the two tokens under fixed JSON keys.
 */
package com.dranotix.tickets.safetix

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class GoogleBindingData(
    @SerializedName("tmIdToken")
    val tmIdToken: String,
    @SerializedName("googleIdToken")
    val googleIdToken: String
)
