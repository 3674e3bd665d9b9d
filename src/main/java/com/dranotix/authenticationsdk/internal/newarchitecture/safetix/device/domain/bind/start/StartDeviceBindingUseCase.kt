/*
 * Starts device binding by forwarding the auth token, app id, app name, API key and auth source to
 * the binding repository. Its StartDeviceBindingInfo or DeviceBindingError result is returned as
 * is.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind.start

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceBindingRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.StartDeviceBindingInfo
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

internal class StartDeviceBindingUseCase(private val repository: SafetixDeviceBindingRepository) {

    suspend operator fun invoke(
        authToken: String,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<StartDeviceBindingInfo, DeviceBindingError> {
        // Arguments other than source are positional, so their order must match the repository's
        // parameters.
        return repository.startDeviceBinding(
            authToken,
            appId,
            appName,
            apiKey,
            source = source
        )
    }
}
