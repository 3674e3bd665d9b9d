/*
 * Declares suspending storage for the device-key state: reading yields a DbStoredDeviceKeyData,
 * null or a DeviceBindingError, while storing takes a state and returns nothing.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.data.local

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

interface SafetixDeviceKeyLocalDataSource {

    suspend fun getDeviceKeyData(): BaseResult<DbStoredDeviceKeyData?, DeviceBindingError>
    suspend fun storeDeviceKeyData(data: DbStoredDeviceKeyData)
}
