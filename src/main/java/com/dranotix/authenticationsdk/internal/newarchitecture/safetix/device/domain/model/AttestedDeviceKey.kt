/*
 * Holds a device key with its attestation bytes, compared and hashed by array content rather than
 * by reference.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model

data class AttestedDeviceKey(
    val key: DeviceKey,
    val attestation: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttestedDeviceKey

        if (key != other.key) return false
        if (!attestation.contentEquals(other.attestation)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Combines both hashes as 31 times the key hash plus the content hash of the attestation
        // bytes.
        result = 31 * result + attestation.contentHashCode()
        return result
    }
}
