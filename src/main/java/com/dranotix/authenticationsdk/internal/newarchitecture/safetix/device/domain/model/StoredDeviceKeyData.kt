/*
 * Reports a stored device key as present, or as absent after a recovery attempt.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model

sealed class StoredDeviceKeyData {
    data class Exists(val key: DeviceKey) : StoredDeviceKeyData()

    data object EmptyAfterRecoveryAttempt : StoredDeviceKeyData()
}
