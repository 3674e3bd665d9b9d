/*
 * Holds a device key as stored locally: the key id bytes and its signature algorithm. It maps to
 * and from the domain DeviceKey field for field, and compares and hashes the id by content.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.model

import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.DeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.signature.SignatureAlgorithm

data class DbDeviceKey(
    val deviceKeyId: ByteArray,
    val signatureAlgorithm: SignatureAlgorithm
) {

    companion object {
        fun fromDeviceKey(deviceKey: DeviceKey) = DbDeviceKey(
            deviceKey.deviceKeyId,
            deviceKey.signatureAlgorithm
        )
    }

    fun toDeviceKey() = DeviceKey(
        deviceKeyId,
        signatureAlgorithm
    )

    // Compares the key id by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DbDeviceKey

        if (!deviceKeyId.contentEquals(other.deviceKeyId)) return false
        return signatureAlgorithm == other.signatureAlgorithm
    }

    /**
     * The hash uses the contents of the id array, so two keys that are equal under equals also
     * hash alike. This keeps them usable as map or set keys.
     */
    override fun hashCode(): Int {
        var result = deviceKeyId.contentHashCode()
        result = 31 * result + signatureAlgorithm.hashCode()
        return result
    }
}
