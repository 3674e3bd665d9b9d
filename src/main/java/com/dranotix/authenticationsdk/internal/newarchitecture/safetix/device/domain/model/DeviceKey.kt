/*
 * Identifies a device key by its id bytes and signature algorithm, with equality and hashing taken
 * over the id's content and the algorithm.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model

import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm

data class DeviceKey(
    val deviceKeyId: ByteArray,
    val signatureAlgorithm: SignatureAlgorithm,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeviceKey

        // Plain == on arrays compares references, so equal ids held in separate arrays would
        // otherwise differ.
        if (!deviceKeyId.contentEquals(other.deviceKeyId)) return false
        if (signatureAlgorithm != other.signatureAlgorithm) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceKeyId.contentHashCode()
        result = 31 * result + signatureAlgorithm.hashCode()
        return result
    }
}
