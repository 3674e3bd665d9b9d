package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.AttestedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.DeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.SignedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.StartDeviceBindingInfo
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

/**
 * Repository interface for device binding operations.
 */
internal interface SafetixDeviceBindingRepository {
    /**
     * Starts the device binding process.
     *
     * @param authToken The authentication token
     * @param appId The application ID for Safetix
     * @param appName The application name for Safetix
     * @param apiKey The API key for Safetix
     * @param source The authentication source
     * @return [BaseResult] containing [StartDeviceBindingInfo],
     * or [DeviceBindingError] on failure
     */
    suspend fun startDeviceBinding(
        authToken: String,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<StartDeviceBindingInfo, DeviceBindingError>

    /**
     * Completes the device binding process with the attested key.
     *
     * @param authToken The authentication token
     * @param attestedKey The [AttestedDeviceKey] to complete the binding with
     * @param appId The application ID for Safetix
     * @param appName The application name for Safetix
     * @param apiKey The API key for Safetix
     * @param source The authentication source
     * @return [BaseResult] with [Unit] on success, or [DeviceBindingError] on failure
     */
    suspend fun completeDeviceBinding(
        authToken: String,
        attestedKey: AttestedDeviceKey,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<Unit, DeviceBindingError>

    /**
     * Creates a new attested device key for device binding.
     *
     * @param challenge Challenge bytes
     * @param algorithmId Algorithm ID
     * @param eventId Event ID
     * @return [BaseResult] containing [AttestedDeviceKey],
     * or [DeviceBindingError] on failure
     */
    suspend fun createDeviceKey(
        challenge: ByteArray,
        algorithmId: Int,
        eventId: String
    ): BaseResult<AttestedDeviceKey, DeviceBindingError>

    /**
     * Creates a signed device key from an attested device key.
     *
     * @param attestedKey The [AttestedDeviceKey] to sign
     * @return [BaseResult] containing [SignedDeviceKey],
     * or [DeviceBindingError] on failure
     */
    fun signDeviceKey(
        attestedKey: AttestedDeviceKey
    ): BaseResult<SignedDeviceKey, DeviceBindingError>

    /**
     * Attests a device key.
     *
     * @param key The [DeviceKey] to attest
     * @param eventId The event ID
     * @param accessToken The access token
     * @return [BaseResult] containing [AttestedDeviceKey],
     * or [DeviceBindingError] on failure
     */
    suspend fun attestDeviceKey(
        key: DeviceKey,
        eventId: String,
        accessToken: String
    ): BaseResult<AttestedDeviceKey, DeviceBindingError>
}
