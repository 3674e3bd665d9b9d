/*
 * Models the stored device-key state as either an existing DbDeviceKey or an explicit empty marker
 * named for a recovery attempt, distinct from a null result.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local

import androidx.compose.runtime.internal.StabilityInferred
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.local.keystore.model.DbDeviceKey

@StabilityInferred(parameters = 0)
sealed class DbStoredDeviceKeyData {

    @StabilityInferred(parameters = 0)
    data class Exists(
        val dbDeviceKey: DbDeviceKey
    ) : DbStoredDeviceKeyData()

    @StabilityInferred(parameters = 0)
    data object EmptyAfterRecoveryAttempt : DbStoredDeviceKeyData()
}
