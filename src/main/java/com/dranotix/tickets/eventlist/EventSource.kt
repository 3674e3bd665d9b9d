/*
 * Lists the backends an event can come from. Gson reads and writes each constant under its own
 * name through SerializedName, and Java serialization uses the fixed serialVersionUID.
 */
package com.dranotix.tickets.eventlist

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class EventSource : Serializable {
    @SerializedName("HOST")
    HOST,

    @SerializedName("ARCHTICS")
    ARCHTICS,

    @SerializedName("MICROFLEX")
    MICROFLEX,

    @SerializedName("SPORTXR")
    SPORTXR,

    @SerializedName("THIRD_PARTY")
    THIRD_PARTY,

    @SerializedName("THIRD_PARTY_PRIMARY")
    THIRD_PARTY_PRIMARY,

    @SerializedName("THIRD_PARTY_AGENT")
    THIRD_PARTY_AGENT;

    companion object {
        private const val serialVersionUID = 38512842938586L
    }
}
