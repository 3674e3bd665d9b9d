/*
 * Asks the repository to attest a device key for an event using a token and hands back its result
 * untouched: an AttestedDeviceKey on success, or an error result carrying a DeviceBindingError
 * otherwise.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.attest

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceBindingRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.AttestedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.DeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

internal class AttestDeviceKeyUseCase(
    private val safetixDeviceBindingRepository: SafetixDeviceBindingRepository
) {
   /**
    * The arguments go through in the same order, and there are no checks or retries here, so every
    * call is exactly one repository request.
    */
   suspend operator fun invoke(key: DeviceKey, eventId: String, token: String): BaseResult<AttestedDeviceKey, DeviceBindingError> {
        return safetixDeviceBindingRepository.attestDeviceKey(
            key,
            eventId,
            token
        )
    }
}
