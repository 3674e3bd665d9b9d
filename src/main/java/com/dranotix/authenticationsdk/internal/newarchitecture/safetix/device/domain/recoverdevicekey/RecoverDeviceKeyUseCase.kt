/*
 * Recovers a stored, valid device key by passing the caller's auth token, app identity, API key
 * and source straight to the device key repository, adding no logic of its own. A success may hold
 * null, so callers must handle a missing key apart from a DeviceBindingError.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.recoverdevicekey

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceKeyRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.DeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

internal class RecoverDeviceKeyUseCase(
    private val deviceKeyRepository: SafetixDeviceKeyRepository,
) {

    suspend operator fun invoke(
        authToken: String,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource,
    ) : BaseResult<DeviceKey?, DeviceBindingError> =
        deviceKeyRepository.recoverValidDeviceKey(
            authToken,
            appId,
            appName,
            apiKey,
            source,
        )
}
