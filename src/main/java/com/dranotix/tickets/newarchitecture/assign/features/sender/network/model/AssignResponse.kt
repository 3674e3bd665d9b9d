/*
 * Gson-mapped reply to an assign request, carrying a non-null assign id and an optional assign
 * URL.
 */
package com.dranotix.tickets.newarchitecture.assign.features.sender.network.model

import com.google.gson.annotations.SerializedName

data class AssignResponse(
    @SerializedName(value = "assign_id") val assignId: String,
    @SerializedName(value = "assign_url") val assignUrl: String?
)
