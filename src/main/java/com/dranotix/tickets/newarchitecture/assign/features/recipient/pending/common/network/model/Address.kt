package com.dranotix.tickets.newarchitecture.assign.features.recipient.pending.common.network.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representation of address
 */
data class Address(
    @SerializedName("line_1")
    val line1: String,
    @SerializedName("line_2")
    val line2: String,
    val city: String,
    val region: String,
    val country: String
)
