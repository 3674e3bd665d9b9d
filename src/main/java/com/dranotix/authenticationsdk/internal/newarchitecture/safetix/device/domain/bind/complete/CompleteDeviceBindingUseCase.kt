/*
 * Completes device binding by passing the auth token, attested device key, app identifiers, API
 * key and auth source to the binding repository. The repository's result is returned unchanged,
 * whether it is a success or an error. The use case keeps no state of its own.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind.complete

import com.dranotix.authenticationsdk.AuthSource
import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceBindingRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.AttestedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

internal class CompleteDeviceBindingUseCase(private val repository: SafetixDeviceBindingRepository) {

    suspend operator fun invoke(
        authToken: String,
        attestedDeviceKey: AttestedDeviceKey,
        appId: String,
        appName: String,
        apiKey: String,
        source: AuthSource
    ): BaseResult<Unit, DeviceBindingError> {
        // Only source is passed by name, so the other arguments must stay in the repository's
        // parameter order.
        return repository.completeDeviceBinding(
            authToken,
            attestedDeviceKey,
            appId,
            appName,
            apiKey,
            source = source
        )
    }
}
