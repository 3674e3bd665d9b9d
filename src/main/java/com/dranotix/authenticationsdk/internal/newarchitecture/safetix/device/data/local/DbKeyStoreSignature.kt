/*
 * Pairs a signature made with a device key with the bytes that were signed and the key itself, and
 * can serialize itself to JSON with Jackson. Equality, hashing and text output all use array
 * contents instead of array identity. The signedData and key properties carry @JsonIgnore, and
 * format defaults to a legacy constant.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonProcessingException
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.model.DbDeviceKey
import kotlin.Throws

@StabilityInferred(parameters = 0)
data class DbKeyStoreSignature(
    val signature: ByteArray,

    @JsonIgnore
    val signedData: ByteArray,

    @JsonIgnore
    val key: DbDeviceKey,
    val format: Byte = ASSERTION_FORMAT,
) {

    /**
     * A data class compares ByteArray fields by reference, so this override uses contentEquals;
     * signature, signedData and key decide equality, and two equal byte sequences in distinct
     * arrays count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DbKeyStoreSignature

        if (!signature.contentEquals(other.signature)) return false
        if (!signedData.contentEquals(other.signedData)) return false
        if (key != other.key) return false

        return true
    }

    /**
     * Mixes the same three fields with the usual factor 31, so objects that are equal by the
     * method above also hash alike.
     */
    override fun hashCode(): Int {
        var result = signature.contentHashCode()
        result = 31 * result + signedData.contentHashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    /**
     * Serializes the entire [DbKeyStoreSignature] into JSON.
     *
     * @return JSON representation of [DbKeyStoreSignature] as a [ByteArray]
     *
     * @throws JsonProcessingException in case of a serialization error
     */
    @Throws(JsonProcessingException::class)
    fun toByteArray(): ByteArray {
        // A new ObjectMapper is built on every call; Jackson writes byte arrays as base64 strings.
        return com.fasterxml.jackson.databind.ObjectMapper().writeValueAsBytes(this)
    }

    /**
     * Prints array contents so logs show the bytes rather than array identity hashes.
     */
    override fun toString(): String {
        return "DbKeyStoreSignature(signature=${signature.contentToString()}, " +
            "signedData=${signedData.contentToString()}, key=$key, format=$format)"
    }

    private companion object {
        @Deprecated("Legacy, do not use")
        const val ASSERTION_FORMAT: Byte = 0x01
    }
}
