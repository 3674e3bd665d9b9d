/*
 * Registers the Safetix device use cases in Koin as singletons, wired to the two repository
 * interfaces, which another loaded module must bind or resolution throws. Leaf use cases wrap a
 * repository directly. BindDeviceUseCase composes start, complete, sign and attest, and
 * DeviceBindingRequiredUseCase composes recovery, attestation, signing and binding. Each single is
 * built once, lazily on its first get, so the composite use cases share the same leaf instances
 * and declaration order inside the block does not matter.
 */
package com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain

import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.attest.AttestDeviceKeyUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind.BindDeviceUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind.complete.CompleteDeviceBindingUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.bind.start.StartDeviceBindingUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.devicebindingrequired.DeviceBindingRequiredUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.recoverdevicekey.RecoverDeviceKeyUseCase
import com.dranotix.authenticationsdk.internal.newarchitecture.safetix.device.domain.sign.SignDeviceUseCase
import org.koin.dsl.module

/**
 * Koin module for Safetix device use cases.
 */
val safetixDeviceDomainModule = module {
    single {
        StartDeviceBindingUseCase(
            repository = get<SafetixDeviceBindingRepository>()
        )
    }
    single {
        CompleteDeviceBindingUseCase(
            repository = get<SafetixDeviceBindingRepository>()
        )
    }

    single {
        RecoverDeviceKeyUseCase(
            deviceKeyRepository = get<SafetixDeviceKeyRepository>()
        )
    }

    // Declared before AttestDeviceKeyUseCase, SignDeviceUseCase and BindDeviceUseCase, which it
    // needs. This works because each get runs only when this singleton is first requested.
    single {
        DeviceBindingRequiredUseCase(
            deviceKeyRepository = get<SafetixDeviceKeyRepository>(),
            recoverDeviceKeyUseCase = get<RecoverDeviceKeyUseCase>(),
            attestDeviceKeyUseCase = get<AttestDeviceKeyUseCase>(),
            signDeviceUseCase = get<SignDeviceUseCase>(),
            bindDeviceUseCase = get<BindDeviceUseCase>()
        )
    }

    single {
        AttestDeviceKeyUseCase(
            safetixDeviceBindingRepository = get<SafetixDeviceBindingRepository>()
        )
    }

    single {
        SignDeviceUseCase(
            bindingRepository = get<SafetixDeviceBindingRepository>()
        )
    }

    // Its SignDeviceUseCase and AttestDeviceKeyUseCase are the same instances handed to
    // DeviceBindingRequiredUseCase.
    single {
        BindDeviceUseCase(
            startDeviceBindingUseCase = get<StartDeviceBindingUseCase>(),
            deviceBindingRepository = get<SafetixDeviceBindingRepository>(),
            completeDeviceBindingUseCase = get<CompleteDeviceBindingUseCase>(),
            signDeviceUseCase = get<SignDeviceUseCase>(),
            attestDeviceKeyUseCase = get<AttestDeviceKeyUseCase>()
        )
    }
}
