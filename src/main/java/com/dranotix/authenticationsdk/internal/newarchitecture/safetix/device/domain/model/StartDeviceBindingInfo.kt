/*
 * Holds a binding challenge with an algorithm id, compared and hashed by challenge content and id
 * value.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model

internal data class StartDeviceBindingInfo(
    val challenge: ByteArray,
    val algorithmId: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartDeviceBindingInfo

        if (!challenge.contentEquals(other.challenge)) return false
        if (algorithmId != other.algorithmId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = challenge.contentHashCode()
        // Int's hash is its own value, so equal challenge bytes with ids 1 and 2 give results that
        // differ by exactly 1.
        result = 31 * result + algorithmId.hashCode()
        return result
    }
}
