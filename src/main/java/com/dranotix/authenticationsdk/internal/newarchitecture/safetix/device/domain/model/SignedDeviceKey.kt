/*
 * Carries a signature, the data it covers and the attested key, plus a format byte and two
 * optional single-byte fields, and serializes itself to JSON bytes through Jackson.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.ObjectMapper

data class SignedDeviceKey(
    val signature: ByteArray,
    @JsonIgnore val signedData: ByteArray,
    @JsonIgnore val key: AttestedDeviceKey,

    val format: Byte,

    val authenticatorData: Byte?=null,

    val clientDataJSONHash: Byte?=null,
    ) {
    /**
     * Equality covers only signature, signed data and key, so objects that differ only in format,
     * authenticatorData or clientDataJSONHash compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SignedDeviceKey

        if (!signature.contentEquals(other.signature)) return false
        if (!signedData.contentEquals(other.signedData)) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = signature.contentHashCode()
        result = 31 * result + signedData.contentHashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    /**
     * Builds a new ObjectMapper on every call.
     */
    fun toByteArray(): ByteArray = ObjectMapper().writeValueAsBytes(this)
}
