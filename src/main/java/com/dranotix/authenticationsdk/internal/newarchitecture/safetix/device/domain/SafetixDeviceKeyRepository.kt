package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.DeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.StoredDeviceKeyData
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

/**
 * Repository interface for device key management operations.
 */
internal interface SafetixDeviceKeyRepository {
    /**
     * Retrieves the stored device key data.
     *
     * @return [BaseResult] containing [StoredDeviceKeyData] or [DeviceBindingError] on failure
     */
    suspend fun getStoredDeviceKeyData(): BaseResult<StoredDeviceKeyData?, DeviceBindingError>

    /**
     * Recovers a valid device key.
     *
     * @param authToken The authentication token
     * @param appId The application ID for Safetix
     * @param appName The application name for Safetix
     * @param apiKey The API key for Safetix
     * @param source The authentication source
     * @return [BaseResult] containing [DeviceKey] or [DeviceBindingError] on failure
     */
    suspend fun recoverValidDeviceKey(
        authToken: String,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<DeviceKey?, DeviceBindingError>

    /**
     * Stores the device key data.
     *
     * @param data The [StoredDeviceKeyData] to store
     */
    suspend fun storeDeviceKeyData(data: StoredDeviceKeyData)
}
