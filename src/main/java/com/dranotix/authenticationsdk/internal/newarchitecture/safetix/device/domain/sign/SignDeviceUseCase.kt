/*
 * Signs an attested device key by delegating to the device binding repository, which returns
 * either the signed key or a DeviceBindingError.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.sign

import com.dranotix.authenticationsdk.internal.newarchitecture.base.BaseResult
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.SafetixDeviceBindingRepository
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.AttestedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.model.SignedDeviceKey
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.result.DeviceBindingError

internal class SignDeviceUseCase(
    private val bindingRepository: SafetixDeviceBindingRepository,
){

    /**
     * Not a suspend function, so the whole call runs on the calling thread and cannot suspend.
     */
    operator fun invoke(
        key: AttestedDeviceKey
    ) : BaseResult<SignedDeviceKey, DeviceBindingError> =
        bindingRepository.signDeviceKey(key)
}
